/*
 * Data-binding class for the alert_mark layout, exposing its two TextViews as final fields. The
 * inflate overloads route through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, all keyed on R.layout.alert_mark. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;

public abstract class AlertMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  /**
   * The abstract class is instantiated through the data-binding library; the component, the root
   * view and the field count are handed to ViewDataBinding.
   */
  protected AlertMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView7 = textView7;
  }

  @NonNull
  public static AlertMarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library unchanged, so attaching happens inside inflateInternal
    // rather than through an addView call here.
    return ViewDataBinding.<AlertMarkBinding>inflateInternal(inflater, R.layout.alert_mark, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root stands alone.
    return ViewDataBinding.<AlertMarkBinding>inflateInternal(inflater, R.layout.alert_mark, null, false, component);
  }

  public static AlertMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding result is cast to AlertMarkBinding, which holds only for a view
    // inflated from alert_mark.
    return (AlertMarkBinding)bind(component, view, R.layout.alert_mark);
  }
}
