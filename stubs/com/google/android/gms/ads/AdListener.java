/*
 * Stand-in for the Google Mobile Ads SDK (before version 20), which no registry here serves and
 * which is not rebuilt: the callbacks that GPBootActivity overrides, empty here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
