/*
 * Holds typed references to the check box and sound label of the item_sound layout, and offers
 * factories that produce them. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes R.layout.item_sound to ViewDataBinding.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;

public abstract class ItemSoundBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView tvSound;

  protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatTextView tvSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvSound = tvSound;
  }

  @NonNull
  public static ItemSoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent and attachToRoot flag pass through unchanged, so the caller decides whether the
    // new row joins the parent.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the returned view is not attached to any view group.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, null, false, component);
  }

  public static ItemSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundBinding bind(@NonNull View view, Object component) {
    return (ItemSoundBinding)bind(component, view, R.layout.item_sound);
  }
}
