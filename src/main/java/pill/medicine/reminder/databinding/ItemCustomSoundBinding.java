/*
 * Declares the binding type for the item_custom_sound layout. It exposes the select icon and the
 * sound name text as fields and holds one bindable CustomSound, whose setter a concrete subclass
 * supplies. All the static inflate and bind overloads funnel into the ViewDataBinding helpers with
 * this layout id, using either the default binding component or an explicit one, and cast the
 * result to this type.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;
import pill.medicine.reminder.models.CustomSound;

public abstract class ItemCustomSoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvSound;

  /**
   * The subclass setter writes this field and schedules a rebind; getList just returns whatever
   * was last stored, possibly null.
   */
  @Bindable
  protected CustomSound mList;

  protected ItemCustomSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvSound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvSound = tvSound;
  }

  public abstract void setList(@Nullable CustomSound list);

  @Nullable
  public CustomSound getList() {
    return mList;
  }

  @NonNull
  public static ItemCustomSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates item_custom_sound and returns a binding for it. With attachToRoot true,
    // the row is added to root during inflation.
    return ViewDataBinding.<ItemCustomSoundBinding>inflateInternal(inflater, R.layout.item_custom_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the row has no container layout params and is not
    // attached.
    return ViewDataBinding.<ItemCustomSoundBinding>inflateInternal(inflater, R.layout.item_custom_sound, null, false, component);
  }

  public static ItemCustomSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the cast assumes
    // the view came from item_custom_sound.
    return (ItemCustomSoundBinding)bind(component, view, R.layout.item_custom_sound);
  }
}
