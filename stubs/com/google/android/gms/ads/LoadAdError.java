// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads, so no load fails.
package com.google.android.gms.ads;

public final class LoadAdError {
  private LoadAdError() {
  }
}
