/*
 * Runs the splash, menu and rules screens under Robolectric and checks which screen each one
 * opens, the share intent, the saved reminder setting and the ad container. Started screens are
 * read back from the shadow's next started intent. Delayed work runs when the main looper is
 * advanced or idled.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnebex.model.SharedPrefs;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void splashOpensTheMenuAfterThreeSeconds() {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).create().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("F5 Book Cricket", ((TextView) content.getChildAt(0)).getText().toString());
        // The splash's next task on the main looper is due 3000 ms from now.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 3000),
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Advancing exactly that far runs the task, which opens the menu and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(First_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreensShareAndSaveTheReminderSetting() {
        Activity menu = Robolectric.buildActivity(First_Activity.class).setup().get();
        assertOpens(menu, R.id.btnFirstPlay, SelectTeam_Activity.class);
        assertOpens(menu, R.id.btnFirstResult, Result_Activity.class);
        assertOpens(menu, R.id.btnFirstDesc, Description_Activity.class);

        menu.findViewById(R.id.btnFirstShare).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent comes wrapped in a chooser and is carried in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("F5 Book Cricket", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("'F5 Book Cricket'"));

        View toggle = menu.findViewById(R.id.toggleFirst);
        // Each click flips the toggle and saves 1 for on or 0 for off under notification_on_off.
        toggle.performClick();
        assertEquals("1", SharedPrefs.getString(menu, "notification_on_off"));
        toggle.performClick();
        assertEquals("0", SharedPrefs.getString(menu, "notification_on_off"));
    }

    @Test
    public void adContainerHoldsAnAdViewAndStaysHiddenWhenNoAdLoads() {
        Activity menu = Robolectric.buildActivity(First_Activity.class).setup().get();
        // Idling runs the pending ad work; with no ad loaded, the container stays GONE.
        ShadowLooper.idleMainLooper();
        LinearLayout adContainer = menu.findViewById(R.id.adView);
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, adContainer.getVisibility());
    }

    @Test
    public void toggleShowsTheSavedReminderSetting() {
        ActivityController<First_Activity> menu = Robolectric.buildActivity(First_Activity.class).setup();
        ToggleButton toggle = (ToggleButton) menu.get().findViewById(R.id.toggleFirst);
        // With nothing saved, the toggle starts off.
        assertFalse(toggle.isChecked());
        // Play: team selection's first run turns the reminder on; back to the menu
        Robolectric.buildActivity(SelectTeam_Activity.class).setup();
        // Resuming the menu reads the saved setting again, so the toggle now shows on.
        menu.pause().resume();
        assertTrue(toggle.isChecked());
    }

    @Test
    public void aScreenLeftBeforeTheAdAnswersHearsNoMoreOfIt() {
        for (Class<? extends Activity> screen : Arrays.asList(First_Activity.class, Description_Activity.class)) {
            ShadowLog.clear();
            // Destroying the screen right after create and then idling must log nothing under the
            // error tag, so an ad reply that comes after destroy is not acted on.
            Robolectric.buildActivity(screen).create().destroy();
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowLog.getLogsForTag("error").isEmpty());
        }
    }

    @Test
    public void rulesScreenShowsTheRules() {
        Activity rules = Robolectric.buildActivity(Description_Activity.class).setup().get();
        String text = ((TextView) rules.findViewById(R.id.ScrollTextView)).getText().toString();
        assertTrue(text.contains("Each team will have 5 players."));
        assertTrue(text.contains("Each bowler will have one over to bowl."));
    }

    private static void assertOpens(Activity activity, int buttonId, Class<? extends Activity> screen) {
        // Clicks the button and checks the class of the next started activity. Reading that intent
        // takes it off the shadow's queue, so each call sees only its own click.
        activity.findViewById(buttonId).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
