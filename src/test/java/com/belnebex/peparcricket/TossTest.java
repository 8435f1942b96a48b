/*
 * Robolectric tests of the toss flow. Home_Activity either sends the called side to the toss
 * screen or goes straight to the match. After a won toss, Toss_result_Activity lets the user
 * choose batting or bowling; after a lost toss, it shows the opponent's choice once a spinner
 * ends. @Before sets both team names, which the toss texts use. The toss outcome is not fixed, so
 * tossUntil rebuilds the toss screen until it lands the way a test needs.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belnebex.model.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.belnebex.peparcricket.TeamSelectionTest.assertStarted;
import static com.belnebex.peparcricket.TeamSelectionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TossTest {

    @Before
    public void handOverTeams() {
        SharedPrefs.TEAM_NAME = "India";
        SharedPrefs.OPPONENT_NAME = "Pakistan";
    }

    @Test
    public void tossChoiceOpensTheTossOrTheMatch() {
        Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.imgCoinhead).performClick();
        // The heads image sends HEADS in the user extra, and the image clicked next sends TAILS.
        assertEquals("HEADS", shadowOf(home).getNextStartedActivity().getStringExtra("user"));
        home.findViewById(R.id.imgCoinToass).performClick();
        assertEquals("TAILS", shadowOf(home).getNextStartedActivity().getStringExtra("user"));

        // Each of the bowling and batting buttons sets CURRENT_INNING before starting
        // Choose_Detail_Activity.
        home.findViewById(R.id.btnHomeBowling).performClick();
        assertEquals("BOW", SharedPrefs.CURRENT_INNING);
        assertStarted(home, Choose_Detail_Activity.class);
        home.findViewById(R.id.btnHomeBatting).performClick();
        assertEquals("BAT", SharedPrefs.CURRENT_INNING);
        assertStarted(home, Choose_Detail_Activity.class);

        home.findViewById(R.id.txtTossResult).performClick();
        // Advances the main looper by 3000 ms so that a delayed task from this click can run and
        // start team selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertStarted(home, SelectTeam_Activity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void wonTossLetsTheUserChooseThenPlay() {
        Activity toss = tossUntil(true);
        assertEquals("Your Team India Won The Toss", text(toss, R.id.txtTossResult));
        RadioGroup choice = toss.findViewById(R.id.RdgSelectbatting);
        ((RadioButton) choice.getChildAt(1)).setChecked(true);
        // Checking child 1 of the group stores BAT, and checking RdHomeBowling next stores BOW.
        assertEquals("BAT", SharedPrefs.CURRENT_INNING);
        ((RadioButton) choice.findViewById(R.id.RdHomeBowling)).setChecked(true);
        assertEquals("BOW", SharedPrefs.CURRENT_INNING);
        // After a won toss, the play button is visible at once.
        assertEquals(View.VISIBLE, toss.findViewById(R.id.llviewLastPlay).getVisibility());
        toss.findViewById(R.id.btnLastPlay).performClick();
        assertStarted(toss, Choose_Detail_Activity.class);
    }

    @Test
    public void lostTossShowsTheOpponentsChoiceAfterTheSpinner() {
        Activity toss = tossUntil(false);
        assertEquals(View.VISIBLE, toss.findViewById(R.id.progressKit).getVisibility());
        assertEquals(View.GONE, toss.findViewById(R.id.llviewLastPlay).getVisibility());

        // 4000 ms on the main looper clock ends the spinner and shows the play button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(View.GONE, toss.findViewById(R.id.progressKit).getVisibility());
        assertEquals(View.VISIBLE, toss.findViewById(R.id.llviewLastPlay).getVisibility());
        String result = text(toss, R.id.txtTossResult);
        assertTrue(result.startsWith("Your Team India Lost The Toss."));
        // The message names the opponent's choice, the opposite of what CURRENT_INNING holds for
        // the user: BAT here means the opponent chose bowling.
        assertTrue(result.endsWith(SharedPrefs.CURRENT_INNING.equals("BAT") ? "Choose Bowling." : "Choose Batting."));
    }

    /** Tosses the coin, calling heads, until the toss is won or lost as asked. */
    private static Activity tossUntil(boolean won) {
        // The call is always heads.
        Intent call = new Intent().putExtra("user", "HEADS");
        // Each build tosses again; after 200 builds without the wanted result, the helper gives
        // up.
        for (int i = 0; i < 200; i++) {
            Activity toss = Robolectric.buildActivity(Toss_result_Activity.class, call).setup().get();
            // The batting-or-bowling choice is visible only to the toss winner, so its visibility
            // tells the result.
            boolean choosing = toss.findViewById(R.id.RdgSelectbatting).getVisibility() == View.VISIBLE;
            if (choosing == won) {
                return toss;
            }
        }
        throw new AssertionError("the coin never came up " + (won ? "heads" : "tails"));
    }
}
