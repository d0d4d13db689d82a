/*
 * Binds activity_main, whose root is a RelativeLayout, and exposes the SmoothBottomBar, the
 * FloatingActionButton ivAdd and the ViewPager2 vpHome. Callers use inflate for a new tree or bind
 * for one already inflated. Both end in bind, which checks all three ids in order.
 */
package pill.medicine.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import me.ibrahimsn.lib.SmoothBottomBar;

import pill.medicine.reminder.R;

/**
 * View binding for activity_main: the page pager, the bottom bar and the add button.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final FloatingActionButton ivAdd;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull SmoothBottomBar bottomBar,
      @NonNull FloatingActionButton ivAdd, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivAdd = ivAdd;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the root returned is the RelativeLayout that bind casts
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search, so a failure message names the view just looked for:
      // first bottomBar, then ivAdd, then vpHome.
      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      FloatingActionButton ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The cast throws ClassCastException if bind was
      // given a view whose root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, ivAdd, vpHome);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in ":id/vpHome"
    // when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
