/*
 * Robolectric tests of the two score-card screens. The @Before hook stores balls in the app's
 * database for match 12345 and one ball for match 999. Each test sets
 * Choose_Detail_Activity.Match_id and SharedPrefs.CURRENT_INNING before it builds a card, because
 * what the card shows depends on both. Rows are read back as lists of TextView texts, in column
 * order, from the batting and bowling containers. They are compared with totals worked out by hand
 * from the stored balls, and navigation is checked with TeamSelectionTest's static helpers.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Cricket_Boll;
import com.belnebex.model.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.belnebex.peparcricket.TeamSelectionTest.assertStarted;
import static com.belnebex.peparcricket.TeamSelectionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {
    /**
     * Balls are written straight into the database the cards read, opened on the Robolectric
     * application context.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Before
    public void handOverTheMatch() {
        // The assertions below name India, Pakistan, I1 to I3 and P1 to P3, and they expect these
        // teams to come from this hand-over.
        new MatchTest().handOverTeams();
        // Cards total only the balls stored under the current match id.
        Choose_Detail_Activity.Match_id = 12345;
        // India batted first: an over by P1, then two balls by P2.
        ball(12345, "first", "I1", 4, "P1", 0);
        ball(12345, "first", "I1", 6, "P1", 0);
        ball(12345, "first", "I1", 0, "P1", 1);
        ball(12345, "first", "I2", 3, "P1", 0);
        ball(12345, "first", "I2", 1, "P1", 0);
        ball(12345, "first", "I2", 0, "P1", 0);
        ball(12345, "first", "I2", 4, "P2", 0);
        ball(12345, "first", "I2", 0, "P2", 1);
        ball(12345, "second", "P1", 2, "I1", 0);
        ball(12345, "second", "P1", 0, "I1", 1);
        ball(12345, "second", "P2", 6, "I1", 0);
        // This ball is stored under another match id. If it were counted, I1 would show 16 runs in
        // 4 balls and the first-innings score would read 24.
        ball(999, "first", "I1", 6, "P1", 0);
    }

    @Test
    public void firstInningsCardAddsUpTheStoredBallsOfThisMatch() {
        // BAT makes the first card show the user's team, India, batting.
        // cardsFollowTheSideThatBattedFirst checks the BOW case.
        SharedPrefs.CURRENT_INNING = "BAT";
        Activity card = Robolectric.buildActivity(ScoreCard_Activity.class).setup().get();
        assertEquals("India Batting", text(card, R.id.txtCountryname));
        assertEquals("Pakistan Bowling", text(card, R.id.txtCountryname2nd));
        // 18 = 4+6+0+3+1+0+4+0 runs with 2 wickets. The 8 balls make 1 over and 2 balls, hence
        // 1.2.
        assertEquals("18/2 in  1.2 Overs", text(card, R.id.txtScore));
        // name, runs, balls, 3s, 4s, 6s, status, out by
        assertEquals(Arrays.asList("I1", "10", "3", "0", "1", "1", "Out", "P1"), battingRow(card, 0));
        // I2 faced five balls: 3+1+0+4+0 = 8 runs, with one three and one four, and was out on the
        // last ball to P2.
        assertEquals(Arrays.asList("I2", "8", "5", "1", "1", "0", "Out", "P2"), battingRow(card, 1));
        // A player who faced no ball still gets a row of zeros, marked not out with a dash.
        assertEquals(Arrays.asList("I3", "0", "0", "0", "0", "0", "not out", "-"), battingRow(card, 2));
        // name, overs, runs, wickets
        assertEquals(Arrays.asList("P1", "1", "14", "1"), bowlingRow(card, 0));
        // P2 bowled only two balls, 4 and 0 with a wicket, yet the overs column is expected to
        // read 1, the same as for P1's full over.
        assertEquals(Arrays.asList("P2", "1", "4", "1"), bowlingRow(card, 1));
        assertEquals(Arrays.asList("P3", "0", "0", "0"), bowlingRow(card, 2));

        // On the first card, the second-innings tile opens the other card and closes this one.
        card.findViewById(R.id.llViewScore2st).performClick();
        assertStarted(card, ScoreCardSecond_Activity.class);
        assertTrue(card.isFinishing());
        // A fresh first card is built because the one above is already finishing; pressing back on
        // it must lead to team selection.
        assertOpensTeamSelection(Robolectric.buildActivity(ScoreCard_Activity.class).setup().get(), true);
    }

    @Test
    public void secondInningsCardShowsTheOtherSideBatting() {
        SharedPrefs.CURRENT_INNING = "BAT";
        Activity card = Robolectric.buildActivity(ScoreCardSecond_Activity.class).setup().get();
        assertEquals("Pakistan Batting", text(card, R.id.txtCountryname));
        assertEquals("India Bowling", text(card, R.id.txtCountryname2nd));
        // 8 = 2+0+6 runs with one wicket in three balls, so 0.3 overs.
        assertEquals("8/1 in  0.3 Overs", text(card, R.id.txtScore));
        assertEquals(Arrays.asList("P1", "2", "2", "0", "0", "0", "Out", "I1"), battingRow(card, 0));
        assertEquals(Arrays.asList("P2", "6", "1", "0", "0", "1", "not out", "-"), battingRow(card, 1));
        // I1 bowled all three second-innings balls: 8 runs and P1's wicket, again shown as 1 over.
        assertEquals(Arrays.asList("I1", "1", "8", "1"), bowlingRow(card, 0));

        // On the second card, the first-innings tile opens the first card; finishing is not
        // checked in this direction.
        card.findViewById(R.id.llViewScore1st).performClick();
        assertStarted(card, ScoreCard_Activity.class);
        // Here team selection is reached through the play-again button instead of back.
        assertOpensTeamSelection(Robolectric.buildActivity(ScoreCardSecond_Activity.class).setup().get(), false);
    }

    @Test
    public void cardsFollowTheSideThatBattedFirst() {
        // Replacing the match id set in @Before keeps every ball stored there out of these cards.
        Choose_Detail_Activity.Match_id = 777;
        ball(777, "first", "P3", 4, "I1", 1);
        ball(777, "second", "I2", 6, "P2", 0);
        // With BOW the first innings belongs to the opponent, so the first card shows Pakistan
        // batting and the second card shows India.
        SharedPrefs.CURRENT_INNING = "BOW";
        Activity first = Robolectric.buildActivity(ScoreCard_Activity.class).setup().get();
        assertEquals("Pakistan Batting", text(first, R.id.txtCountryname));
        // Row 2 is P3, the third player. No ball of match 777 names the two players above it.
        assertEquals(Arrays.asList("P3", "4", "1", "0", "1", "0", "Out", "I1"), battingRow(first, 2));
        assertEquals(Arrays.asList("I1", "1", "4", "1"), bowlingRow(first, 0));
        Activity second = Robolectric.buildActivity(ScoreCardSecond_Activity.class).setup().get();
        assertEquals("India Batting", text(second, R.id.txtCountryname));
        assertEquals(Arrays.asList("I2", "6", "1", "0", "0", "1", "not out", "-"), battingRow(second, 1));
        // P2 gave away I2's six without a wicket: 1 over, 6 runs, 0 wickets.
        assertEquals(Arrays.asList("P2", "1", "6", "0"), bowlingRow(second, 1));
    }

    @Test
    public void cardsOfAnInningsWithNoBallYetShowNoRuns() {
        // No ball is stored under this id, so both cards must total nothing.
        Choose_Detail_Activity.Match_id = 555;
        SharedPrefs.CURRENT_INNING = "BAT";
        for (Class<? extends Activity> card : Arrays.asList(ScoreCard_Activity.class, ScoreCardSecond_Activity.class)) {
            // Zero balls format as 0.0 overs, and zero runs and wickets still print as 0/0.
            assertEquals("0/0 in  0.0 Overs", text(Robolectric.buildActivity(card).setup().get(), R.id.txtScore));
        }
    }

    /**
     * Leaves a card by back or by the play-again button. It then expects the next started intent
     * to target SelectTeam_Activity with FLAG_ACTIVITY_CLEAR_TOP set, and the card to be
     * finishing.
     */
    private void assertOpensTeamSelection(Activity card, boolean byBack) {
        if (byBack) {
            card.onBackPressed();
        } else {
            card.findViewById(R.id.btnPlayMatchAgain).performClick();
        }
        // The intent is taken from the shadow's queue of started intents; if nothing was started
        // it is null, and the next line throws.
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(SelectTeam_Activity.class.getName(), next.getComponent().getClassName());
        // The flags are masked so that any other flags on the intent do not affect the check.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(card.isFinishing());
    }

    /**
     * Stores one ball. Numbers are passed as strings because the model's setters take strings, and
     * wicket is 1 for a ball that took a wicket and 0 otherwise.
     */
    private void ball(int match, String innings, String batter, int runs, String bowler, int wicket) {
        Cricket_Boll boll = new Cricket_Boll();
        boll.setC_match_id(match + "");
        boll.setC_first(innings);
        boll.setC_playername(batter);
        boll.setC_palyer_score(runs + "");
        boll.setC_bowlername(bowler);
        boll.setC_bowler_wicket(wicket + "");
        db.AddCricketBoll(boll);
    }

    /**
     * The row is the container's child at that index, so row numbers follow the order in which the
     * card adds rows.
     */
    private static List<String> battingRow(Activity card, int row) {
        return texts(((ViewGroup) card.findViewById(R.id.llViewScoreDisplay)).getChildAt(row), R.id.txtAdpPlayername,
                R.id.txtAdapterRuns, R.id.txtAdpBoll, R.id.txtAdp3S, R.id.txtAdp4s, R.id.txtAdp6S, R.id.txtAdpStatus,
                R.id.txtAdpOutBy);
    }

    /**
     * Reads one child of the overs container as its four texts.
     */
    private static List<String> bowlingRow(Activity card, int row) {
        return texts(((ViewGroup) card.findViewById(R.id.llViewOversDisply)).getChildAt(row), R.id.txtAdapterOversName,
                R.id.txtAdapterOversOvers, R.id.txtAdapterOversRuns, R.id.txtAdapterOversWickets);
    }

    /**
     * Collects texts in the order of the ids given, which is the order the expected lists are
     * written in.
     */
    private static List<String> texts(View row, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
