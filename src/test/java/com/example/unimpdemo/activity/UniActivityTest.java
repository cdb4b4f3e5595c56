/*
 * Checks that a set-up UniActivity has started URLConfig.UNI_ID through the DCUniMPSDK stub and
 * has finished.
 */
package com.example.unimpdemo.activity;

import static org.junit.Assert.assertTrue;

import com.example.unimpdemo.constants.URLConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UniActivityTest {

    @Test
    public void startsTheMiniProgramWithItsConfigAndFinishes() {
        UniActivity activity = Robolectric.buildActivity(UniActivity.class).setup().get();
        // The flags show the config UniActivity built. The stub's startApp throws before
        // initialization, so this line also proves the activity waited for init.
        String started = "started mini-program " + URLConfig.UNI_ID
                + " (background true, capsule false)";
        assertTrue(ShadowLog.getLogsForTag("DCUniMPSDK").stream()
                .anyMatch(log -> log.msg.equals(started)));
        assertTrue(activity.isFinishing());
    }
}
