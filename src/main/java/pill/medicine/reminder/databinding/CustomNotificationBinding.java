/*
 * Binds the custom_notification layout to typed fields: an image view and two text views under a
 * LinearLayout root. The inflate overloads inflate the layout, optionally add it to a parent and
 * pass the root to bind. bind looks the three children up by id in order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pill.medicine.reminder.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appCompatImageView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private CustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appCompatImageView, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflated root, not the parent, reaches bind. The parent is used
    // for layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a failed search leaves the block, so id
    // afterwards is the missing one; e.g. textView5 present but textView6 absent leaves id as
    // R.id.textView6.
    missingId: {
      id = R.id.appCompatImageView;
      ImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CustomNotificationBinding((LinearLayout) rootView, appCompatImageView, textView5,
          textView6);
    }
    // Converts the numeric id into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
