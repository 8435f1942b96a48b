/*
 * Runs the app from its launcher entry under Robolectric. The launch intent comes from the package
 * manager, so the splash is built with what the manifest declares. The splash's delayed start is
 * released by advancing the main looper, and the screen it started is rebuilt from that intent
 * before its view tree is walked.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches the manifest's launcher activity in Robolectric as Android
 * would, lets the splash's 3 s pass, opens the screen it starts and prints that screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        // Advancing the main looper clock by 3000 ms lets a delayed start posted by the splash
        // run.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent is passed on so the screen receives its extras.
        Activity screen = Robolectric.buildActivity(loadClass(next.getComponent().getClassName()), next)
                .setup().get();
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        printButtons(screen.getWindow().getDecorView());
    }

    private static Class<? extends Activity> loadClass(String name) {
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Wrapped so that the caller need not declare the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Walks the view tree depth first. Any Button, including subclasses, prints its text, and
     * other leaf views are skipped.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
