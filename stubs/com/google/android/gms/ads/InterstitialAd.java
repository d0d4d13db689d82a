// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads.
// Each load "succeeds" with an empty ad on the main thread; show() closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private AdListener adListener;
  private boolean loading;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Ignored while an ad is loading or loaded and not yet shown. */
  public void loadAd(AdRequest request) {
    if (loading || loaded) {
      return;
    }
    loading = true;
    handler.post(() -> {
      loading = false;
      loaded = true;
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    handler.post(() -> {
      if (adListener != null) {
        adListener.onAdClosed();
      }
    });
  }
}
