/*
 * Declares the binding type for the item_day layout: one CardView root field plus three bindable
 * values, a position, a DayItem and a DaysItemClickListener, whose setters a subclass supplies.
 * The getters return whatever the setters last stored. The static inflate and bind overloads pass
 * the item_day layout id and a binding component, the default one unless another is given, to the
 * ViewDataBinding helpers and cast the result to this type.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.ui.addmedicine.DayItem;
import pill.medicine.reminder.ui.callbacks.DaysItemClickListener;

public abstract class ItemDayBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null. The subclass passes it to the listener on click rather than showing
   * it on any view.
   */
  @Bindable
  protected Integer mPosition;

  @NonNull
  public final CardView llRoot;

  @Bindable
  protected DayItem mDay;

  /**
   * Not drawn on any view; it is read only when the card is clicked.
   */
  @Bindable
  protected DaysItemClickListener mListener;

  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setDay(@Nullable DayItem day);

  public abstract void setListener(@Nullable DaysItemClickListener listener);

  @Nullable
  public DayItem getDay() {
    return mDay;
  }

  @Nullable
  public DaysItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the row is added to root while it is inflated.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for item_day, and the cast assumes the view was inflated
    // from that layout.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}
