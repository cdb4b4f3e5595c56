/*
 * Drives GPBootActivity under Robolectric with the ad stubs, which answer only on the main looper,
 * so each test picks when ad callbacks run by idling or running that looper. The tests pin down
 * the hand-over. Whether the ad closes, fails or is skipped with the confirm button, the splash
 * must start UniActivity, send the hardware report and finish exactly once. The button must do
 * nothing while the ad is on screen.
 */
package com.example.unimpdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;

import com.example.unimpdemo.activity.UniActivity;
import com.example.unimpdemo.constants.URLConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GPBootActivityTest {

    private static boolean logged(String tag, String message) {
        // Any entry under the tag whose message contains the text counts.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(message));
    }

    /**
     * Every path must end in this hand-over. getNextStartedActivity takes the intent off the
     * queue, so a later null means there was no second start.
     */
    private static void assertOpenedApp(GPBootActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UniActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logged("DailyActivieHelper", "hardware report " + URLConfig.HARDWARE_ID));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsItsLayoutAndLoadsTheInterstitial() {
        // create() alone leaves the posted load answer waiting until the idle() call below.
        GPBootActivity splash = Robolectric.buildActivity(GPBootActivity.class).create().get();
        assertNotNull(splash.findViewById(R.id.rl_content));
        assertNotNull(splash.findViewById(R.id.ll_content));
        assertNotNull(splash.findViewById(R.id.as_iv_app));
        assertEquals("Enter", ((Button) splash.findViewById(R.id.bt_confirm)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("============", "onAdLoaded"));
    }

    @Test
    public void closingTheAdOpensTheApp() {
        // After setup() the ad is already open. The stub closes it 3000 ms later, and that close
        // waits for runToEndOfTasks to advance the clock.
        GPBootActivity splash = Robolectric.buildActivity(GPBootActivity.class).setup().get();
        assertTrue(logged("============", "onAdOpened"));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertTrue(logged("============", "onAdClosed"));
        assertOpenedApp(splash);
    }

    @Test
    public void withoutNetworkTheAdFailsAndTheAppOpens() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the stub's loadAd answers with onAdFailedToLoad.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GPBootActivity splash = Robolectric.buildActivity(GPBootActivity.class).setup().get();
        assertTrue(logged("============", "onAdFailedToLoad"));
        assertFalse(logged("============", "onAdOpened"));
        assertOpenedApp(splash);
    }

    @Test
    public void confirmButtonOpensTheApp() {
        GPBootActivity splash = Robolectric.buildActivity(GPBootActivity.class).create().get();
        // The click comes before any looper task has run, so the hand-over happens ahead of the
        // ad's load answer.
        splash.findViewById(R.id.bt_confirm).performClick();
        assertOpenedApp(splash);
        // The ad finishes loading after the splash was left: it is not shown, nothing opens again.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertTrue(logged("============", "onAdLoaded"));
        assertFalse(logged("============", "onAdOpened"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adFailingAfterConfirmDoesNotOpenTheAppAgain() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GPBootActivity splash = Robolectric.buildActivity(GPBootActivity.class).create().get();
        splash.findViewById(R.id.bt_confirm).performClick();
        assertOpenedApp(splash);
        // idle() is enough because the failure is posted with no delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("============", "onAdFailedToLoad"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void confirmButtonDoesNothingWhileTheAdShows() {
        GPBootActivity splash = Robolectric.buildActivity(GPBootActivity.class).setup().get();
        // The ad is open and its close is not yet due, so this click must not hand over.
        splash.findViewById(R.id.bt_confirm).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertFalse(logged("DailyActivieHelper", "hardware report"));
    }
}
