/*
 * Declares the settings-row binding: two non-null view references assigned once in the constructor
 * and one bindable SettingsItem exposed through a getter. Storing a new item and triggering the
 * rebind is left to the implementation of the abstract setter.
 */
package pill.medicine.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
    // The local field count is passed on unchanged, and the views are kept as given without
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingsIcon = ivSettingsIcon;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  public abstract void setSettingsItem(@Nullable SettingsItem settingsItem);

  @Nullable
  public SettingsItem getSettingsItem() {
    return mSettingsItem;
  }
}
