/*
 * Plays whole matches in Choose_Detail_Activity by tapping the flip area, then checks the screen,
 * the dialogs, the stored balls and the saved result against each other. handOverTeams fills the
 * static team fields before each test, and start() sets which side the user's team is on before
 * building the activity. Ball outcomes differ from match to match, so tests either check rules
 * that hold for any outcome or replay matches until the case they need turns up. Static fields in
 * Choose_Detail_Activity and SharedPrefs outlive a match, so tests reset the ones they depend on.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Cricket_Boll;
import com.belnebex.model.Result;
import com.belnebex.model.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.belnebex.peparcricket.TeamSelectionTest.assertStarted;
import static com.belnebex.peparcricket.TeamSelectionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    private Activity match;

    @Before
    public void handOverTeams() {
        // Players 1 to 5 are the user's and 6 to 10 the opponent's, in batting and bowling order.
        SharedPrefs.TEAM_NAME = "India";
        SharedPrefs.OPPONENT_NAME = "Pakistan";
        SharedPrefs.T1_payer1 = "I1";
        SharedPrefs.T1_payer2 = "I2";
        SharedPrefs.T1_payer3 = "I3";
        SharedPrefs.T1_payer4 = "I4";
        SharedPrefs.T1_payer5 = "I5";
        SharedPrefs.T1_payer6 = "P1";
        SharedPrefs.T1_payer7 = "P2";
        SharedPrefs.T1_payer8 = "P3";
        SharedPrefs.T1_payer9 = "P4";
        SharedPrefs.T1_payer10 = "P5";
    }

    @Test
    public void matchIsPlayedBallByBallAndItsResultSubmitted() {
        start("BAT");
        int first = playInnings("first", true, 0);
        Dialog innings = ShadowDialog.getLatestDialog();
        // The summary reads score / wickets, and the target is one more than the first score, e.g.
        // 37 gives Target : 38.
        assertEquals("India score is " + first + " / " + text(match, R.id.txtWicket),
                dialogText(innings, R.id.txtDialogInningChange1));
        assertEquals("Target : " + (first + 1) + " in 5 overs", dialogText(innings, R.id.txtDialogInningChange2));
        String firstWickets = text(match, R.id.txtWicket);

        // Next starts the second innings on the same activity, with the opponent batting.
        innings.findViewById(R.id.btnDiaInnNext).performClick();
        assertEquals("2nd Innings", text(match, R.id.txtChooseDetailTitle));
        int second = playInnings("second", false, first + 1);

        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.btnDialogSubmitTest).performClick();
        Result saved = db.getResult().get(0);
        assertEquals("India", saved.getResult_yourteamname());
        // The user's score is stored with a trailing space, the opponent's without one.
        assertEquals(first + " ", saved.getResult_yourteamscore());
        assertEquals(firstWickets, saved.getResult_myteamwicket());
        assertEquals(second + "", saved.getResult_opponentteamscore());
        // The user wins only with a strictly higher first score; a tie goes to the opponent.
        assertEquals(first > second ? "Congratulations!" : "Ouch!", dialogText(result, R.id.txtDialogResult));
        assertEquals(first > second ? "India" : "Pakistan", saved.getResult_winningteam());
        // Submitting keeps CURRENT_INNING at BAT; the menu path below turns it to BOW.
        assertEquals("BAT", SharedPrefs.CURRENT_INNING);
        assertStarted(match, ScoreCard_Activity.class);
    }

    @Test
    public void tiedMatchIsShownAndSavedAsLost() {
        Dialog result;
        // Replays whole matches until the last ball of the chase leaves the scores level.
        for (;;) {
            start("BOW");
            playInnings("first", false, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDiaInnNext).performClick();
            // the chase comes level before its last ball, which scores nothing or takes a wicket
            Choose_Detail_Activity chase = (Choose_Detail_Activity) match;
            // Sets the chase level with the first innings and 29 balls gone, so the tap plays ball
            // 30.
            Choose_Detail_Activity.Score = chase.opponentScore;
            chase.Boll = 29;
            match.findViewById(R.id.llFlip).performClick();
            result = ShadowDialog.getLatestDialog();
            // Any run on that ball passes the target instead, so that result dialog is dismissed
            // and a new match played.
            if (Choose_Detail_Activity.Score == chase.opponentScore) {
                break;
            }
            result.dismiss();
        }
        assertEquals("Ouch!", dialogText(result, R.id.txtDialogResult));
        result.findViewById(R.id.btnDialogSubmitTest).performClick();
        assertEquals("Pakistan", db.getResult().get(0).getResult_winningteam());
    }

    @Test
    public void inningsEndAtThirtyBallsOrTheFifthWicketAndTheChaseOnceTheTargetIsPassed() {
        boolean thirtyBalls = false, fiveWickets = false, chased = false;
        // Plays up to 50 matches until all three endings have been seen at least once: thirty
        // balls, five wickets, and a chase passing the target before its thirtieth ball.
        for (int i = 0; i < 50 && !(thirtyBalls && fiveWickets && chased); i++) {
            start("BOW");
            int first = playInnings("first", false, 0);
            thirtyBalls |= balls("first") == 30;
            fiveWickets |= text(match, R.id.txtWicket).equals("5");
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDiaInnNext).performClick();
            // Here the user chases first + 1; the chase counts only if it passes the first score
            // within 29 balls.
            chased |= playInnings("second", true, first + 1) > first && balls("second") < 30;
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertTrue(thirtyBalls && fiveWickets && chased);
    }

    @Test
    public void wicketShowsInItsSlotOfTheOver() {
        start("BAT");
        Choose_Detail_Activity.is_wicket = 0; // static: an earlier match may have ended on a wicket
        for (int ball = 1; Choose_Detail_Activity.is_wicket == 0; ball++) {
            // An innings of 30 balls with no wicket starts a new match, so play goes on until a
            // wicket falls.
            if (ball > 30) {
                start("BAT");
                ball = 1;
            }
            match.findViewById(R.id.llFlip).performClick();
            // Balls map to slots 1 to 6 within each over, e.g. ball 14 gives 13 % 6 + 1 = 2.
            int slot = (ball - 1) % 6 + 1;
            // Slot views are found by name, txt1s to txt6s.
            TextView shown = match.findViewById(match.getResources().getIdentifier("txt" + slot + "s", "id",
                    match.getPackageName()));
            assertEquals(Choose_Detail_Activity.is_wicket == 1 ? "W" : Choose_Detail_Activity.BallScore + "",
                    shown.getText().toString());
        }
        // The loop stops on the first wicket, and that ball shows OUT.
        assertEquals("OUT", text(match, R.id.txtAdapterScore));
    }

    @Test
    public void menuOpensTheScoreCardAndPlayAgainOpensTeamSelection() {
        ActivityController<Choose_Detail_Activity> controller = start("BAT");
        // Pause and resume come before any ball is played, and play goes on afterwards.
        controller.pause().resume();
        match.findViewById(R.id.llFlip).performClick();
        match.findViewById(R.id.imgActionMenu).performClick();
        assertStarted(match, ScoreCard_Activity.class);
        // Opening the score card from the menu in a BAT innings leaves CURRENT_INNING at BOW.
        assertEquals("BOW", SharedPrefs.CURRENT_INNING);

        start("BAT");
        int first = playInnings("first", true, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDiaInnNext).performClick();
        playInnings("second", false, first + 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogAgainPlay).performClick();
        Intent again = shadowOf(match).getNextStartedActivity();
        assertEquals(SelectTeam_Activity.class.getName(), again.getComponent().getClassName());
        // Play again starts team selection with FLAG_ACTIVITY_CLEAR_TOP and finishes the match
        // screen.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(match.isFinishing());
    }

    private ActivityController<Choose_Detail_Activity> start(String inning) {
        SharedPrefs.CURRENT_INNING = inning;
        ActivityController<Choose_Detail_Activity> controller =
                Robolectric.buildActivity(Choose_Detail_Activity.class).setup();
        match = controller.get();
        return controller;
    }

    private int balls(String innings) {
        // Match_id is static on the activity and identifies the match being played.
        return db.GetCricketBoll(Choose_Detail_Activity.Match_id + "", innings).size();
    }

    /**
     * Taps the flip area until the innings ends, checking after each ball that it is stored, that
     * the score is the sum of the stored balls, who bats and bowls, and that the innings ends on
     * the 30th ball, the 5th wicket or, in a chase, on reaching the target, and not before.
     */
    private int playInnings(String innings, boolean userBatting, int target) {
        String[] batters = userBatting ? new String[]{"I1", "I2", "I3", "I4", "I5"} : new String[]{"P1", "P2", "P3", "P4", "P5"};
        String[] bowlers = userBatting ? new String[]{"P1", "P2", "P3", "P4", "P5"} : new String[]{"I1", "I2", "I3", "I4", "I5"};
        // An innings holds at most 30 balls, five overs; the throw after the loop fails one that
        // goes on longer.
        for (int ball = 1; ball <= 30; ball++) {
            match.findViewById(R.id.llFlip).performClick();
            List<Cricket_Boll> stored = db.GetCricketBoll(Choose_Detail_Activity.Match_id + "", innings);
            assertEquals(ball, stored.size());
            int runs = 0;
            for (Cricket_Boll boll : stored) {
                runs += Integer.parseInt(boll.getC_palyer_score());
            }
            // The batting side's score is read from txtScore for the user and txtOppoTeam for the
            // opponent; trim allows for spaces around it.
            int score = Integer.parseInt(text(match, userBatting ? R.id.txtScore : R.id.txtOppoTeam).trim());
            int wickets = Integer.parseInt(text(match, R.id.txtWicket));
            assertEquals(runs, score);
            // Overs are shown as completed overs and balls, e.g. ball 14 gives 2.2 and ball 6
            // gives 1.0.
            assertEquals(ball / 6 + "." + ball % 6, text(match, R.id.txtOvers));
            // Each bowler bowls one over. After ball 6 the second bowler already shows, and min
            // keeps ball 30 (30 / 6 = 5) on the fifth.
            assertEquals(bowlers[Math.min(ball / 6, 4)], text(match, R.id.txtBolwername));
            if (wickets < 5) {
                // Batters come in order, one for each wicket fallen; with five down no batter is
                // checked.
                assertEquals(batters[wickets], text(match, R.id.txtPlayername));
            }
            // A dialog must show exactly when the innings has ended. It is checked after every
            // ball, so an end that comes early or late fails.
            boolean over = ball == 30 || wickets == 5 || (target > 0 && score >= target);
            Dialog latest = ShadowDialog.getLatestDialog();
            assertEquals(over, latest != null && latest.isShowing());
            if (over) {
                return score;
            }
        }
        throw new AssertionError("the innings went on past 30 balls");
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
