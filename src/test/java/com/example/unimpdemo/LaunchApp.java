/*
 * Loops until no activity asks for another. Each turn builds the named activity through setup(),
 * runs every pending main-looper task, then takes the next started intent.
 */
package com.example.unimpdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as its host, doing the system's part and no more: the launch
 * intent's activity first, then each activity that the app asks for, in turn. The app's log goes
 * to stdout. Run it with {@code mvn -q test -Dtest=LaunchApp}; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws ClassNotFoundException {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity; if there is none this is null and nothing
        // runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            System.out.println("LaunchApp: starting " + intent.getComponent().getClassName());
            // The intent carries only the component name, so the class is loaded by name and must
            // be an Activity.
            Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Robolectric.buildActivity(activity, intent).setup();
            // This also fires delayed tasks, such as the stub ad's timed close, so a hand-over
            // that waits on a timer happens here.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
