/*
 * Stand-in for the daily-active library, which no registry serves and whose server can't be had:
 * it gathers the device's hardware facts and logs them under the given id, in place of sending
 * them.
 */
package com.tino.daily_active;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

public class DailyActivieHelper {
    public static void sendHardWareInfo(Context context, String id) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("DailyActivieHelper", "hardware report " + id + ": manufacturer=" + Build.MANUFACTURER
                + " brand=" + Build.BRAND + " model=" + Build.MODEL + " device=" + Build.DEVICE
                + " hardware=" + Build.HARDWARE + " sdk=" + Build.VERSION.SDK_INT
                + " androidId=" + androidId);
    }
}
