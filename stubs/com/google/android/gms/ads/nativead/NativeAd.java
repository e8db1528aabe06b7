/*
 * Stand-in for the Google Mobile Ads SDK, which the registries here do not serve. It has no ad
 * server: every load ends in its failure callback (no fill), posted to the main looper after the
 * call returns. Only the members that the app calls are here.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
