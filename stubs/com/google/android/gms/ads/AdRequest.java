/*
 * Stand-in for the Google Mobile Ads SDK, which the registries here do not serve. It has no ad
 * server: every load ends in its failure callback (no fill), posted to the main looper after the
 * call returns. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
