// Stand-in for SmoothBottomBar (me.ibrahimsn:smoothbottombar, not on Maven Central): one label per
// item of the menu given as app:menu, the active one bold and opaque white; a tap selects an item.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class SmoothBottomBar extends LinearLayout {
  private OnItemSelectedListener onItemSelectedListener;

  public interface OnItemSelectedListener {
    void onItemSelect(int pos);
  }

  public SmoothBottomBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    int menuRes = 0;
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      if ("menu".equals(attrs.getAttributeName(i))) {
        menuRes = attrs.getAttributeResourceValue(i, 0);
      }
    }
    Menu menu = new MenuBuilder(context);
    new MenuInflater(context).inflate(menuRes, menu);
    for (int i = 0; i < menu.size(); i++) {
      int index = i;
      TextView item = new TextView(context);
      // This stub shows only each item's title as plain text. The real SmoothBottomBar also draws
      // each menu item's icon and a sliding indicator behind the active item.
      item.setText(menu.getItem(i).getTitle());
      item.setGravity(Gravity.CENTER);
      item.setOnClickListener(v -> {
        setItemActiveIndex(index);
        if (onItemSelectedListener != null) {
          onItemSelectedListener.onItemSelect(index);
        }
      });
      addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
    setItemActiveIndex(0);
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    onItemSelectedListener = listener;
  }

  public void setItemActiveIndex(int index) {
    for (int i = 0; i < getChildCount(); i++) {
      TextView item = (TextView) getChildAt(i);
      boolean active = i == index;
      item.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
      item.setTextColor(active ? Color.WHITE : 0xB3FFFFFF);
    }
  }
}
