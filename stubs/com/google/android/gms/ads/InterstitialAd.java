/*
 * Stand-in for the Google Mobile Ads SDK (before version 20), which no registry here serves and
 * which is not rebuilt. It serves a placeholder ad and answers on the main looper, never inside
 * the call: a load fails with a network error when no network is active and succeeds otherwise;
 * a shown ad opens, then closes by itself after a few seconds.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private static final int ERROR_CODE_NETWORK_ERROR = 2;
    private static final long SHOW_MILLIS = 3000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fetches an ad and never checks the unit id, while the SDK throws if loadAd comes
     * before setAdUnitId.
     */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            NetworkInfo network =
                    context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                Log.d(TAG, "no network, ad " + adUnitId + " failed to load");
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                return;
            }
            loaded = true;
            Log.d(TAG, "placeholder ad " + adUnitId + " loaded");
            listener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) {
            Log.d(TAG, "show() before the ad loaded");
            return;
        }
        loaded = false;
        handler.post(() -> {
            Log.d(TAG, "placeholder ad " + adUnitId + " opened");
            listener.onAdOpened();
            // Closes by itself after SHOW_MILLIS; a real interstitial stays open until the user
            // dismisses it.
            handler.postDelayed(() -> {
                Log.d(TAG, "placeholder ad " + adUnitId + " closed");
                listener.onAdClosed();
            }, SHOW_MILLIS);
        });
    }
}
