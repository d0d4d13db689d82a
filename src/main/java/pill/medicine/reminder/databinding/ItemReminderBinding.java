/*
 * Holds the three bindable values of a reminder row (a click listener, a position and a
 * ReminderItem) and returns them through plain getters. The setters are abstract so that the
 * concrete binding can store each value, mark it dirty and request a rebind.
 */
package pill.medicine.reminder.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.ui.addmedicine.ReminderItem;
import pill.medicine.reminder.ui.callbacks.ReminderItemClickListener;

/**
 * Base for item_reminder with variables listener, position and reminderItem. It exposes no named
 * views.
 */
public abstract class ItemReminderBinding extends ViewDataBinding {
  @Bindable
  protected ReminderItemClickListener mListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ReminderItem mReminderItem;

  /**
   * Passes the local field count straight to ViewDataBinding; the concrete subclass passes 0
   * because none of these values is observed.
   */
  protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ReminderItemClickListener listener);

  @Nullable
  public ReminderItemClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setReminderItem(@Nullable ReminderItem reminderItem);

  @Nullable
  public ReminderItem getReminderItem() {
    return mReminderItem;
  }
}
