/*
 * Declares typed fields for the alert_delete layout's Lottie animation and text view on top of the
 * data-binding ViewDataBinding base. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.alert_delete, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pill.medicine.reminder.R;

public abstract class AlertDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Protected because the class is abstract. The component, the root and the count of observable
   * local fields go to ViewDataBinding.
   */
  protected AlertDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appCompatTextView = appCompatTextView;
  }

  @NonNull
  public static AlertDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, this hands attachToRoot straight to the
    // library and does not call addView itself.
    return ViewDataBinding.<AlertDeleteBinding>inflateInternal(inflater, R.layout.alert_delete, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<AlertDeleteBinding>inflateInternal(inflater, R.layout.alert_delete, null, false, component);
  }

  public static AlertDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, and it is cast here, so the view
    // must come from alert_delete for the cast to hold.
    return (AlertDeleteBinding)bind(component, view, R.layout.alert_delete);
  }
}
