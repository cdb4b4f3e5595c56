/*
 * Stand-in for the Google Mobile Ads SDK (before version 20), which no registry here serves and
 * which is not rebuilt: only what GPBootActivity calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Builds an empty request, unlike the SDK's, which carries targeting.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
