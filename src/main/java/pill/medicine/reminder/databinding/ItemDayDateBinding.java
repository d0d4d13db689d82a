/*
 * Declares the binding type for the item_day_date layout. It exposes no view fields, only one
 * bindable CalendarItem whose setter a subclass supplies. The inflate and bind overloads pass the
 * item_day_date layout id and a binding component, the default one unless another is given, to the
 * ViewDataBinding helpers and cast the result to this type.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.ui.main.CalendarItem;

public abstract class ItemDayDateBinding extends ViewDataBinding {
  @Bindable
  protected CalendarItem mCalendar;

  /**
   * No views are passed up, so callers reach the layout only through getRoot and the calendar
   * variable.
   */
  protected ItemDayDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCalendar(@Nullable CalendarItem calendar);

  @Nullable
  public CalendarItem getCalendar() {
    // Returns the last CalendarItem set through the subclass setter, or null if none has been set.
    return mCalendar;
  }

  @NonNull
  public static ItemDayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the row is added to root during inflation.
    return ViewDataBinding.<ItemDayDateBinding>inflateInternal(inflater, R.layout.item_day_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no container layout params and is left detached.
    return ViewDataBinding.<ItemDayDateBinding>inflateInternal(inflater, R.layout.item_day_date, null, false, component);
  }

  public static ItemDayDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create, and the cast assumes the view was
    // inflated from item_day_date.
    return (ItemDayDateBinding)bind(component, view, R.layout.item_day_date);
  }
}
