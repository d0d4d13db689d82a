/*
 * Gives typed access to the type icon and medicine label of the item_track_inner layout. The
 * constructor stores the two views. The static factories either inflate item_track_inner or bind
 * an existing view of it through ViewDataBinding, using DataBindingUtil's default component when
 * the caller gives none.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pill.medicine.reminder.R;

public abstract class ItemTrackInnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvMedicine;

  protected ItemTrackInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivType, AppCompatTextView tvMedicine) {
    // The field count goes to ViewDataBinding unchanged; the concrete subclass chooses its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvMedicine = tvMedicine;
  }

  @NonNull
  public static ItemTrackInnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackInnerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTrackInnerBinding>inflateInternal(inflater, R.layout.item_track_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackInnerBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent the view is inflated unattached, so adding it to a container is left to the
    // caller.
    return ViewDataBinding.<ItemTrackInnerBinding>inflateInternal(inflater, R.layout.item_track_inner, null, false, component);
  }

  public static ItemTrackInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackInnerBinding bind(@NonNull View view, Object component) {
    return (ItemTrackInnerBinding)bind(component, view, R.layout.item_track_inner);
  }
}
