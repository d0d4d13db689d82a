/*
 * Exposes the views of the item_track layout as final fields set once by the constructor: a day
 * label, taken and missed labels, and a RecyclerView for each of those two lists. Every static
 * inflate or bind overload ends in ViewDataBinding with R.layout.item_track; the shorter overloads
 * supply DataBindingUtil's default component. The caller gets an instance whose fields are ready
 * for adapters and text.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pill.medicine.reminder.R;

public abstract class ItemTrackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMissed;

  @NonNull
  public final RecyclerView rvTaken;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvTaken;

  /**
   * Subclasses must pass the views in this exact order. Swapping two same-typed arguments, such as
   * rvMissed and rvTaken, would still compile but wire each field to the other list.
   */
  protected ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMissed, RecyclerView rvTaken, AppCompatTextView tvDay,
      AppCompatTextView tvMissed, AppCompatTextView tvTaken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMissed = rvMissed;
    this.rvTaken = rvTaken;
    this.tvDay = tvDay;
    this.tvMissed = tvMissed;
    this.tvTaken = tvTaken;
  }

  @NonNull
  public static ItemTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the view comes back unattached, and the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, null, false, component);
  }

  public static ItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackBinding bind(@NonNull View view, Object component) {
    return (ItemTrackBinding)bind(component, view, R.layout.item_track);
  }
}
