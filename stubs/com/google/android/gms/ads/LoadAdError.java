// Stand-in for Google Mobile Ads (not on Maven Central); it serves no real ads.
// The type of a failed load's error; the stand-in's loads do not fail.
package com.google.android.gms.ads;

public final class LoadAdError {
  private LoadAdError() {
  }
}
