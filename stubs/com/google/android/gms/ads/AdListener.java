// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(LoadAdError adError) {
  }
}
