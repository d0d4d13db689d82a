// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads.
// Every native-ad load hands one plain placeholder ad to the listener, later on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
  private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;

  private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener) {
    this.nativeAdListener = nativeAdListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (nativeAdListener != null) {
        nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
          @Override public String getHeadline() { return "Ad placeholder"; }
          @Override public String getBody() { return "No ads are served here."; }
          @Override public String getCallToAction() { return "Open"; }
        });
      }
    });
  }

  public static final class Builder {
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      this.nativeAdListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(nativeAdListener);
    }
  }
}
