// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }
}
