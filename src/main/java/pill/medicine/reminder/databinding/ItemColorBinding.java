package pill.medicine.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_color, whose CardView root is llRoot. It has no variables.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final CardView llRoot;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }
}
