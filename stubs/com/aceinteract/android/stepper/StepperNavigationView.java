// Stand-in for the Stepper library (com.aceinteract.android:stepper, not on Maven Central): one label
// per destination of the nav graph, in id order, the current one in bold and dark.
package com.aceinteract.android.stepper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StepperNavigationView extends LinearLayout {
  private int currentStep = 0;

  public StepperNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public int getCurrentStep() {
    return currentStep;
  }

  public void setupWithNavController(NavController navController) {
    navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
      List<NavDestination> steps = new ArrayList<>();
      for (NavDestination step : destination.getParent()) {
        steps.add(step);
      }
      Collections.sort(steps, Comparator.comparingInt(NavDestination::getId));
      currentStep = steps.indexOf(destination);
      showSteps(steps);
    });
  }

  private void showSteps(List<NavDestination> steps) {
    removeAllViews();
    for (int i = 0; i < steps.size(); i++) {
      CharSequence label = steps.get(i).getLabel();
      TextView text = new TextView(getContext());
      text.setText(label != null ? label : "Step " + (i + 1));
      text.setGravity(Gravity.CENTER);
      boolean current = i == currentStep;
      text.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
      text.setTextColor(current ? Color.BLACK : Color.GRAY);
      addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
  }
}
