/*
 * Stand-in for the mini-program SDK, which is not served here; the mini-program runtime is an
 * engine and is not rebuilt. It keeps the config, reports initialization on the main looper, and
 * logs the start of a mini-program in place of running it.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private DCSDKInitConfig config;
    private boolean initialized;

    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, InitCallback callback) {
        this.config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            // Success is always true in this stub.
            callback.onInitFinished(true);
        });
    }

    public void startApp(Context context, String appId) {
        if (!initialized) {
            throw new IllegalStateException("the mini-program SDK is not initialized");
        }
        // Only logs the start, where the SDK opens and runs the mini-program.
        Log.d(TAG, "started mini-program " + appId + " (background " + config.enableBackground
                + ", capsule " + config.capsule + ")");
    }
}
