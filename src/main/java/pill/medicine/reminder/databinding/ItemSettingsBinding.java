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
import pill.medicine.reminder.models.SettingsItem;

/**
 * View references for the item_settings layout, plus one bindable SettingsItem whose title is
 * shown.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSettingsIcon;

  @NonNull
  public final AppCompatTextView tvSettingsTitle;

  @Bindable
  protected SettingsItem mSettingsItem;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSettingsIcon, AppCompatTextView tvSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingsIcon = ivSettingsIcon;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  public abstract void setSettingsItem(@Nullable SettingsItem settingsItem);

  @Nullable
  public SettingsItem getSettingsItem() {
    return mSettingsItem;
  }

  @NonNull
  public static ItemSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, Object component) {
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
