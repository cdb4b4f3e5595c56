/*
 * Stand-in for the Google Mobile Ads SDK (before version 20), which no registry here serves and
 * which is not rebuilt: only what GPBootActivity calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        // Only logs, where the SDK's initialize starts the SDK.
        Log.d("MobileAds", "initialized (stand-in)");
    }
}
