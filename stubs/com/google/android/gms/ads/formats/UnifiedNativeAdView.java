// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads.
// The container of a native ad (root of ad_item).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {
  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
