/*
 * Runs a five-over, five-wicket cricket match in which each tap on llFlip draws a random outcome
 * for one ball, adds it to the static Score, stores it as a Cricket_Boll row through
 * DatabaseHelper, and updates the scoreboard, the six slots for the over, and the batter and
 * bowler names. SharedPrefs.CURRENT_INNING ("BAT" or "BOW") decides which side the taps score for.
 * The static INNING ("1st" or "2nd") decides whether an innings ends only after 30 balls or 5
 * wickets, or also once the chase passes the first-innings total. When the first innings ends,
 * dInningCha appears; its Next button saves that innings' totals, flips CURRENT_INNING and resets
 * the counters. When the second innings ends, dialog d appears; its Submit button saves a Result
 * row and opens ScoreCard_Activity. BindView must run before BindListner and before any tap,
 * because it creates every view field and both dialogs.
 */
package com.belnebex.peparcricket;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Cricket_Boll;
import com.belnebex.model.Result;
import com.belnebex.model.SharedPrefs;
import com.belnebex.pageflip.LoadBitmapTask;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * The game state lives partly in static fields (INNING, Score, Match_id, is_wicket, BallScore), so
 * the nested adapters can read it, and partly in instance fields (Boll, Wicket, opponentScore)
 * that only this activity changes.
 */
public class Choose_Detail_Activity extends AppCompatActivity {

    /**
     * txt1s to txt6s are the six ball slots of the current over, each showing "-", a run count or
     * "W"; txtScore holds the user's team total and txtOppoTeam holds the opponent's total.
     */
    TextView txt1s, txt2s, txt3s, txt4s, txt5s, txt6s, txtPlayername, txtScore, txtOvers, txtWicket, txtBolwername, txtOppoTeam;
    TextView imgActionMenu;
    /**
     * Result dialog, shown only when the second innings ends; it is built in BindView together
     * with its buttons and text fields.
     */
    Dialog d;
    private Button btnDialogAgainPlay, btnDialogSubmitTest;

    ImageView imgflip;
    TextView btnFlip;
    LinearLayout llFlip;
    DatabaseHelper db;
    /**
     * "1st" or "2nd". Set to "1st" in onCreate and to "2nd" by the Next button of dInningCha. The
     * tap handler branches on it first.
     */
    static String INNING;
    /**
     * Score is the running total of the innings in progress. Match_id is the same on every
     * Cricket_Boll row of one match. is_wicket is 1 only when the latest ball was a wicket.
     * Because these are static, onCreate has to reset Score and Match_id for each new match.
     */
    public static int Score = 0, Match_id, is_wicket;
    /**
     * Balls bowled and wickets fallen in the current innings. Both are set back to 0 when the
     * second innings starts, and the end-of-innings checks compare against them (Boll > 29, Wicket
     * >= 5).
     */
    int Boll = 0, Wicket = 0;
    /**
     * The first-innings total, copied from Score when Next is pressed. The second innings also
     * ends as soon as Score exceeds it; until then it stays 0 and appears only in the initial
     * txtOppoTeam text.
     */
    int opponentScore = 0;
    /**
     * Runs from the latest ball: 0, 1, 2, 3, 4 or 6, and 0 when the ball was a wicket. The big
     * result card and both adapters read it.
     */
    public static int BallScore;
    /**
     * Final totals for the result dialog and the saved Result. The F_My* fields are the user's
     * team and the F_Oppo* fields are the opponent; one pair is filled at the innings change and
     * the other when the second innings ends.
     */
    String F_WinningTeam, F_MyWicket, F_OppoWicket;
    int F_MyScore, F_OppoScore;
    /**
     * Innings-change dialog; its Next button (btnDiaInnNext) starts the second innings.
     */
    Dialog dInningCha;
    TextView txtDialogInningChange, txtDialogInningChange1, txtDialogInningChange2, txtDialogResult, txtDialogResult2, txtDialogResult3, txtDialogResult4;
    Button btnDiaInnNext;
    private InterstitialAd mInterstitialAd;
    ImageView imgDialogResult, imgAdapter;
    TextView txtAdapterScore, txtYourName, txtOppoTeamName, txtChooseDetailTitle;
    /**
     * Incremented once per tap on llFlip.
     */
    private int position = 0;
    /**
     * Current bowler's name. It is replaced only when an over completes (ball == 0) and then
     * copied into txtBolwername.
     */
    String Bowllername;
    /**
     * Banner view, created in onCreate and released in onDestroy.
     */
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_detail_layout);
        // The banner goes into a fixed container in choose_detail_layout; the container stays GONE
        // until an ad has actually loaded, so no empty strip is shown.
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        // Clears any child views the layout placed in the container, so the banner is its only
        // child.
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged; the container stays GONE.
                Log.e("error", "error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the container only after an ad has arrived.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("error", "errorclick");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("error", "errorloggin");
            }
        });

        // One helper instance for the whole activity; each tap writes a row through it.
        db = new DatabaseHelper(this);
        // Static, so it may still hold "2nd" from an earlier match in the same process; resetting
        // it here makes the first taps run the first-innings branches.
        INNING = "1st";
        Random random = new Random(System.currentTimeMillis());
        // nextInt(20000) returns 0 to 19999, so Match_id lies in 10000 to 29999 and ties every
        // ball row of this match together. A repeat from an earlier match is possible, since
        // nothing checks for one.
        Match_id = random.nextInt(20000) + 10000;
        // BindView has to run first: BindListner attaches listeners to imgActionMenu and
        // btnDiaInnNext, which stay null until BindView finds them.
        BindView();
        BindListner();

        // All six over slots start as "-" until balls are bowled.
        txt1s.setText("-");
        txt2s.setText("-");
        txt3s.setText("-");
        txt4s.setText("-");
        txt5s.setText("-");
        txt6s.setText("-");
        // Initial labels. When batting, the bat icon is shown with T1_payer1 at the crease and
        // T1_payer6 bowling; when bowling, the names are swapped. This replaces the T1_payer6
        // bowler label that BindView set.
        if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
            btnFlip.setText("Bat");
            imgflip.setImageResource(R.drawable.ic_bet_white);
            txtPlayername.setText(SharedPrefs.T1_payer1);
            txtBolwername.setText(SharedPrefs.T1_payer6);
        } else {
            imgflip.setImageResource(R.drawable.ic_boll_white);
            btnFlip.setText("Bowl");
            txtPlayername.setText(SharedPrefs.T1_payer6);
            txtBolwername.setText(SharedPrefs.T1_payer1);
        }
        // Score is static and could still hold a total from an earlier match, so it is cleared
        // before any tap can add to it.
        Score = 0;
        // Every ball is simulated here. The branch taken depends on INNING and CURRENT_INNING, and
        // the result card at the end is updated after whichever branch ran.
        llFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                position = position + 1;

                // Four branches follow: first innings batting, first innings bowling, second
                // innings batting, second innings bowling. They differ in the score label updated,
                // the player lists, the c_inning and c_first values saved, and the end-of-innings
                // test.
                if (INNING.equals("1st")) {
                    if (SharedPrefs.CURRENT_INNING.equals("BAT")) {

                        // An unseeded Random is created on each tap; each of the seven outcomes
                        // has the same chance.
                        Random random = new Random();

                        // Outcomes map as follows: 0 to 4 give that many runs, 5 gives six runs, 6
                        // gives a wicket with no runs. Five runs never occurs, and a wicket has a
                        // 1 in 7 chance.
                        int outcome = random.nextInt(7);

                        // Cleared before the draw so a wicket from the previous ball does not
                        // carry over to this one.
                        is_wicket = 0;

                        if (outcome == 0) {
                            Score = Score + 0;
                            BallScore = 0;
                        } else if (outcome == 1) {
                            Score = Score + 1;
                            BallScore = 1;
                        } else if (outcome == 2) {
                            Score = Score + 2;
                            BallScore = 2;
                        } else if (outcome == 3) {
                            Score = Score + 3;
                            BallScore = 3;
                        } else if (outcome == 4) {
                            Score = Score + 4;
                            BallScore = 4;
                        } else if (outcome == 5) {
                            Score = Score + 6;
                            BallScore = 6;

                        } else if (outcome == 6) {
                            // Wicket is incremented here, before the batter label is updated, so
                            // the label below moves straight to the next batter.
                            is_wicket = 1;
                            Wicket++;
                            BallScore = 0;
                        }
                        // The row is built before the name labels change, so it records the batter
                        // who faced this ball and the bowler who bowled it, even when a wicket or
                        // the end of an over replaces them further down.
                        Cricket_Boll cricketBoll = new Cricket_Boll();
                        cricketBoll.setC_match_id(Match_id + "");
                        cricketBoll.setC_playername(txtPlayername.getText().toString() + "");
                        cricketBoll.setC_palyer_score(BallScore + "");
                        // "BAT" and "first" mark this row as the user batting in the first
                        // innings; the other branches save "BOW" and/or "second".
                        cricketBoll.setC_inning("BAT");
                        cricketBoll.setC_bowlername(txtBolwername.getText().toString() + "");
                        cricketBoll.setC_bowler_wicket(is_wicket + "");
                        cricketBoll.setC_first("first");
                        //*********save playerintry *****
                        db.AddCricketBoll(cricketBoll);

                        // The loop body runs once (i = 1), posting a Runnable that logs postdelay
                        // = 400 ms later on this thread's looper; it does not change any game
                        // state.
                        for (int i = 1; i < 2; i++) {
                            final int postdelay = 400 * i;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            Log.e("flip", "First   " + postdelay);
                                        }
                                    }, postdelay);
                        }

                        // When batting, the running total goes to txtScore, the user's side of the
                        // scoreboard.
                        txtScore.setText(Score + " ");


                        // The batter shown next is chosen by wickets fallen: Wicket 2 shows
                        // T1_payer3, Wicket 5 shows T1_payer6. The cases up to Wicket 9 are never
                        // reached in play, because the innings ends at 5.
                        if (Wicket == 0) {
                            txtPlayername.setText(SharedPrefs.T1_payer1);
                        } else if (Wicket == 1) {
                            txtPlayername.setText(SharedPrefs.T1_payer2);
                        } else if (Wicket == 2) {
                            txtPlayername.setText(SharedPrefs.T1_payer3);
                        } else if (Wicket == 3) {
                            txtPlayername.setText(SharedPrefs.T1_payer4);
                        } else if (Wicket == 4) {
                            txtPlayername.setText(SharedPrefs.T1_payer5);
                        } else if (Wicket == 5) {
                            txtPlayername.setText(SharedPrefs.T1_payer6);

                        } else if (Wicket == 6) {
                            txtPlayername.setText(SharedPrefs.T1_payer7);
                        } else if (Wicket == 7) {
                            txtPlayername.setText(SharedPrefs.T1_payer8);
                        } else if (Wicket == 8) {
                            txtPlayername.setText(SharedPrefs.T1_payer9);

                        } else if (Wicket == 9) {
                            txtPlayername.setText(SharedPrefs.T1_payer10);
                        }
                        txtWicket.setText(Wicket + "");
                        // Boll counts legal balls; every tap is one ball, with no extras.
                        Boll++;
                        // Boll / 6 gives completed overs and the subtraction gives balls into the
                        // next over. Example: Boll 13 gives over 2 and ball 1, displayed as "2.1";
                        // Boll 12 gives "2.0".
                        int over = Boll / 6;
                        int ball = Boll - (over * 6);
                        Log.e("double", over + " Boll " + Boll + " wicket " + Wicket);
                        txtOvers.setText(over + "." + ball);
                        // A bowler change happens only when an over completes. Boll 6 brings in
                        // T1_payer7, and Boll 24 brings in T1_payer10. At Boll 30, over is 5,
                        // which has no case, so the previous Bowllername is written again.
                        if (ball == 0) {
                            if (over == 1) {
                                Bowllername = SharedPrefs.T1_payer7;
                            } else if (over == 2) {
                                Bowllername = SharedPrefs.T1_payer8;
                            } else if (over == 3) {
                                Bowllername = SharedPrefs.T1_payer9;
                            } else if (over == 4) {
                                Bowllername = SharedPrefs.T1_payer10;
                            }
                            txtBolwername.setText(Bowllername);
                        }

                        // A ball value of 1 to 5 fills slots 1 to 5, and 0 (the sixth ball of an
                        // over just bowled) fills slot 6. The first ball of a new over clears
                        // slots 2 to 6, so the finished over stays visible until then.
                        if (ball == 0) {
                            if (is_wicket == 1) {
                                txt6s.setText("W");
                            } else {
                                txt6s.setText(BallScore + "");
                            }

                        } else if (ball == 1) {
                            txt2s.setText("-");
                            txt3s.setText("-");
                            txt4s.setText("-");
                            txt5s.setText("-");
                            txt6s.setText("-");
                            if (is_wicket == 1) {
                                txt1s.setText("W");
                            } else {
                                txt1s.setText(BallScore + "");
                            }

                        } else if (ball == 2) {
                            if (is_wicket == 1) {
                                txt2s.setText("W");
                            } else {
                                txt2s.setText(BallScore + "");
                            }

                        } else if (ball == 3) {
                            if (is_wicket == 1) {
                                txt3s.setText("W");
                            } else {
                                txt3s.setText(BallScore + "");
                            }

                        } else if (ball == 4) {
                            if (is_wicket == 1) {
                                txt4s.setText("W");
                            } else {
                                txt4s.setText(BallScore + "");
                            }

                        } else if (ball == 5) {
                            if (is_wicket == 1) {
                                txt5s.setText("W");
                            } else {
                                txt5s.setText(BallScore + "");
                            }


                        }
                        // 30 balls is five overs. Boll > 29 first holds on the 30th tap, when
                        // txtOvers reads "5.0".
                        if (Boll > 29) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                // The target shown is Score + 1; a first-innings total of 42 gives
                                // "Target : 43 in 5 overs".
                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                // The dialog is modal; the second innings starts only when its
                                // Next button is pressed.
                                dInningCha.show();
                            } else {
                                // In the second innings CURRENT_INNING has already been flipped by
                                // Next, so it names the side that batted second, and the current
                                // Score and wickets go into that side's F_ fields. The other
                                // side's fields were filled at the innings change.
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    // F_MyWicket and F_OppoWicket hold the wicket count shown,
                                    // which the result dialog and the saved Result show after the
                                    // "/".
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                // The dialog is shown before its texts are set; the settings below
                                // update it while it is on screen.
                                d.show();

                                Log.e("over", "............... boll................Choose Detail.................................");
                                // Equal scores count as a loss: F_WinningTeam is OPPONENT_NAME,
                                // as the lost image and texts say, and submit stores it.
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else if (F_MyScore > F_OppoScore) {
                                    // txtDialogResult is set three times and only the last value,
                                    // "Congratulations!", remains. In this branch txtDialogResult3
                                    // shows the user's team and txtDialogResult4 the opponent, so
                                    // txtDialogResult3 always shows the winner's line.
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);
                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");


                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);

                                } else {
                                    // This branch covers the opponent having the higher total; the
                                    // lines are ordered with the opponent's score first, as in the
                                    // tied case.
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }

                        // Five wickets end the innings before 30 balls are bowled. If the 30th
                        // ball is also the fifth wicket, both this block and the one above run and
                        // set the same texts twice.
                        if (Wicket >= 5) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }
                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();
                            } else {
                                // Same capture as in the ball-count block, for an innings ended by
                                // wickets.
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "...............wicket................Choose Detail.................................");
                                // Apart from the texts that are overwritten, this chain matches
                                // the one in the ball-count block: a tie goes to OPPONENT_NAME,
                                // and txtDialogResult3 holds the winner.
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else if (F_MyScore > F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);
                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");
                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }
                    } else {
                        // The opponent bats in this branch. The outcomes are drawn with the same
                        // seven-way mapping, but the runs go to the opponent's total.
                        Random random = new Random();

                        int outcome = random.nextInt(7);

                        is_wicket = 0;

                        if (outcome == 0) {
                            Score = Score + 0;
                            BallScore = 0;
                        } else if (outcome == 1) {
                            Score = Score + 1;
                            BallScore = 1;
                        } else if (outcome == 2) {
                            Score = Score + 2;
                            BallScore = 2;
                        } else if (outcome == 3) {
                            Score = Score + 3;
                            BallScore = 3;
                        } else if (outcome == 4) {
                            Score = Score + 4;
                            BallScore = 4;
                        } else if (outcome == 5) {
                            Score = Score + 6;
                            BallScore = 6;

                        } else if (outcome == 6) {
                            is_wicket = 1;
                            Wicket++;
                            BallScore = 0;
                        }

                        // The row is saved with c_inning "BOW" and c_first "first": the user's
                        // team bowling in the first innings.
                        Cricket_Boll cricketBoll = new Cricket_Boll();
                        cricketBoll.setC_match_id(Match_id + "");
                        cricketBoll.setC_playername(txtPlayername.getText().toString() + "");
                        cricketBoll.setC_inning("BOW");
                        cricketBoll.setC_palyer_score(BallScore + "");
                        cricketBoll.setC_bowlername(txtBolwername.getText().toString() + "");
                        cricketBoll.setC_bowler_wicket(is_wicket + "");
                        cricketBoll.setC_first("first");
                        //*********save playerintry *****
                        db.AddCricketBoll(cricketBoll);

                        for (int i = 1; i < 2; i++) {
                            final int postdelay = 400 * i;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            Log.e("flip", "First   " + postdelay);
                                        }
                                    }, postdelay);
                        }


                        // The opponent's running total goes to txtOppoTeam and leaves txtScore
                        // unchanged.
                        txtOppoTeam.setText(Score + " ");
                        // Opposing batters come from T1_payer6 to T1_payer10 by wickets fallen;
                        // Wicket 3 shows T1_payer9. At 5 wickets the label is not changed, because
                        // the innings is over.
                        if (Wicket == 0) {
                            txtPlayername.setText(SharedPrefs.T1_payer6);
                        } else if (Wicket == 1) {
                            txtPlayername.setText(SharedPrefs.T1_payer7);
                        } else if (Wicket == 2) {
                            txtPlayername.setText(SharedPrefs.T1_payer8);
                        } else if (Wicket == 3) {
                            txtPlayername.setText(SharedPrefs.T1_payer9);

                        } else if (Wicket == 4) {
                            txtPlayername.setText(SharedPrefs.T1_payer10);
                        }
                        txtWicket.setText(Wicket + "");
                        Boll++;
                        int over = Boll / 6;
                        int ball = Boll - (over * 6);
                        Log.e("double", over + " Boll " + Boll + " wicket " + Wicket);
                        txtOvers.setText(over + "." + ball);
                        // Bowlers in this branch come from T1_payer2 to T1_payer5, one per
                        // completed over after T1_payer1 opens; Boll 18 brings in T1_payer4.
                        if (ball == 0) {
                            if (over == 1) {
                                Bowllername = SharedPrefs.T1_payer2;
                            } else if (over == 2) {
                                Bowllername = SharedPrefs.T1_payer3;
                            } else if (over == 3) {
                                Bowllername = SharedPrefs.T1_payer4;
                            } else if (over == 4) {
                                Bowllername = SharedPrefs.T1_payer5;
                            }
                            txtBolwername.setText(Bowllername);
                        }

                        if (ball == 0) {
                            if (is_wicket == 1) {
                                txt6s.setText("W");
                            } else {
                                txt6s.setText(BallScore + "");
                            }
                        } else if (ball == 1) {
                            txt2s.setText("-");
                            txt3s.setText("-");
                            txt4s.setText("-");
                            txt5s.setText("-");
                            txt6s.setText("-");
                            if (is_wicket == 1) {
                                txt1s.setText("W");
                            } else {
                                txt1s.setText(BallScore + "");
                            }

                        } else if (ball == 2) {
                            if (is_wicket == 1) {
                                txt2s.setText("W");
                            } else {
                                txt2s.setText(BallScore + "");
                            }

                        } else if (ball == 3) {
                            if (is_wicket == 1) {
                                txt3s.setText("W");
                            } else {
                                txt3s.setText(BallScore + "");
                            }

                        } else if (ball == 4) {
                            if (is_wicket == 1) {
                                txt4s.setText("W");
                            } else {
                                txt4s.setText(BallScore + "");
                            }

                        } else if (ball == 5) {
                            if (is_wicket == 1) {
                                txt5s.setText("W");
                            } else {
                                txt5s.setText(BallScore + "");
                            }

                        }
                        // The same 30-ball check as in the batting branch. The inning dialog then
                        // reports the opponent's name through the CURRENT_INNING test.
                        if (Boll > 29) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                // The displayed total uses Score and Wicket before Next resets
                                // them; the target is again Score + 1.
                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();

                            } else {

                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "............... boll................Choose Detail.................................");
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else if (F_MyScore > F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);

                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");
                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);

                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }

                        // Five opposing wickets end the first innings here as well, possibly on
                        // the same tap as the 30-ball block.
                        if (Wicket >= 5) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();
                            } else {
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "...............wicket................Choose Detail.................................");
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else if (F_MyScore > F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);

                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");
                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }
                    }
                } else {

                    // The user's team is chasing opponentScore in this branch; CURRENT_INNING was
                    // set to "BAT" by Next after the opponent batted first.
                    if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                        Random random = new Random();

                        int outcome = random.nextInt(7);

                        is_wicket = 0;

                        if (outcome == 0) {
                            Score = Score + 0;
                            BallScore = 0;
                        } else if (outcome == 1) {
                            Score = Score + 1;
                            BallScore = 1;

                        } else if (outcome == 2) {
                            Score = Score + 2;
                            BallScore = 2;
                        } else if (outcome == 3) {
                            Score = Score + 3;
                            BallScore = 3;
                        } else if (outcome == 4) {
                            Score = Score + 4;
                            BallScore = 4;
                        } else if (outcome == 5) {
                            Score = Score + 6;
                            BallScore = 6;

                        } else if (outcome == 6) {
                            is_wicket = 1;
                            Wicket++;
                            BallScore = 0;
                        }

                        // Saved with "BAT" and "second", so the score card can separate this chase
                        // from the first-innings rows of the same Match_id.
                        Cricket_Boll cricketBoll = new Cricket_Boll();
                        cricketBoll.setC_match_id(Match_id + "");
                        cricketBoll.setC_playername(txtPlayername.getText().toString() + "");
                        cricketBoll.setC_palyer_score(BallScore + "");
                        cricketBoll.setC_inning("BAT");
                        cricketBoll.setC_bowlername(txtBolwername.getText().toString() + "");
                        cricketBoll.setC_bowler_wicket(is_wicket + "");
                        cricketBoll.setC_first("second");
                        //*********save playerintry *****
                        db.AddCricketBoll(cricketBoll);

                        for (int i = 1; i < 2; i++) {
                            final int postdelay = 400 * i;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            Log.e("flip", "First   " + postdelay);
                                        }
                                    }, postdelay);
                        }


                        // The chase total is written to txtScore; txtOppoTeam still shows the
                        // opponent's first-innings total from before the reset.
                        txtScore.setText(Score + " ");
                        // Only five batters are mapped (T1_payer1 to T1_payer5), because the fifth
                        // wicket ends the chase before another name is needed.
                        if (Wicket == 0) {
                            txtPlayername.setText(SharedPrefs.T1_payer1);
                        } else if (Wicket == 1) {
                            txtPlayername.setText(SharedPrefs.T1_payer2);
                        } else if (Wicket == 2) {
                            txtPlayername.setText(SharedPrefs.T1_payer3);
                        } else if (Wicket == 3) {
                            txtPlayername.setText(SharedPrefs.T1_payer4);
                        } else if (Wicket == 4) {
                            txtPlayername.setText(SharedPrefs.T1_payer5);
                        }
                        txtWicket.setText(Wicket + "");
                        Boll++;
                        int over = Boll / 6;
                        int ball = Boll - (over * 6);
                        Log.e("double", over + " Boll " + Boll + " wicket " + Wicket);
                        txtOvers.setText(over + "." + ball);
                        // Bowler changes follow the same T1_payer7 to T1_payer10 sequence as in
                        // first-innings batting.
                        if (ball == 0) {
                            if (over == 1) {
                                Bowllername = SharedPrefs.T1_payer7;
                            } else if (over == 2) {
                                Bowllername = SharedPrefs.T1_payer8;
                            } else if (over == 3) {
                                Bowllername = SharedPrefs.T1_payer9;
                            } else if (over == 4) {
                                Bowllername = SharedPrefs.T1_payer10;
                            }
                            txtBolwername.setText(Bowllername);
                        }

                        if (ball == 0) {
                            if (is_wicket == 1) {
                                txt6s.setText("W");
                            } else {
                                txt6s.setText(BallScore + "");
                            }

                        } else if (ball == 1) {
                            txt2s.setText("-");
                            txt3s.setText("-");
                            txt4s.setText("-");
                            txt5s.setText("-");
                            txt6s.setText("-");
                            if (is_wicket == 1) {
                                txt1s.setText("W");
                            } else {
                                txt1s.setText(BallScore + "");
                            }

                        } else if (ball == 2) {
                            if (is_wicket == 1) {
                                txt2s.setText("W");
                            } else {
                                txt2s.setText(BallScore + "");
                            }

                        } else if (ball == 3) {
                            if (is_wicket == 1) {
                                txt3s.setText("W");
                            } else {
                                txt3s.setText(BallScore + "");
                            }

                        } else if (ball == 4) {
                            if (is_wicket == 1) {
                                txt4s.setText("W");
                            } else {
                                txt4s.setText(BallScore + "");
                            }

                        } else if (ball == 5) {
                            if (is_wicket == 1) {
                                txt5s.setText("W");
                            } else {
                                txt5s.setText(BallScore + "");
                            }

                        }

                        // After 30 balls the chase ends. F_MyScore is set to the current Score,
                        // and F_OppoScore was saved by Next.
                        if (Boll > 29) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();
                            } else {

                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "............... boll................Choose Detail.................................");
                                // A tie is possible here, because the overs can run out with Score
                                // equal to opponentScore; such a tie goes to OPPONENT_NAME.
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");

                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);

                                } else if (F_MyScore > F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);

                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");

                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }

                        // The chase also ends as soon as Score passes opponentScore. Example:
                        // opponentScore 40 and a six taking Score from 38 to 44 ends it at once,
                        // and F_MyScore 44 > F_OppoScore 40 gives the win.
                        if (Wicket >= 5 || Score > opponentScore) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();
                            } else {
                                // CURRENT_INNING is "BAT" here, so only the user's team fields
                                // change.
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "...............wicket................Choose Detail.................................");
                                // A tie cannot come from the passing test, only from wickets; on a
                                // tie this branch awards the match to OPPONENT_NAME.
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else if (F_MyScore > F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");

                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);

                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");

                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");

                                    txtDialogResult.setText(F_WinningTeam + " Won the match. " + SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }
                    } else {
                        // In this branch the opponent is chasing the user's first-innings total:
                        // opponentScore here is the user's score, copied by Next.
                        Random random = new Random();
                        int outcome = random.nextInt(7);
                        is_wicket = 0;
                        if (outcome == 0) {
                            Score = Score + 0;
                            BallScore = 0;
                        } else if (outcome == 1) {
                            Score = Score + 1;
                            BallScore = 1;
                        } else if (outcome == 2) {
                            Score = Score + 2;
                            BallScore = 2;
                        } else if (outcome == 3) {
                            Score = Score + 3;
                            BallScore = 3;
                        } else if (outcome == 4) {
                            Score = Score + 4;
                            BallScore = 4;
                        } else if (outcome == 5) {
                            Score = Score + 6;
                            BallScore = 6;

                        } else if (outcome == 6) {
                            is_wicket = 1;
                            Wicket++;
                            BallScore = 0;
                        }
                        // Saved with "BOW" and "second": the user's team bowling while the
                        // opponent chases.
                        Cricket_Boll cricketBoll = new Cricket_Boll();
                        cricketBoll.setC_match_id(Match_id + "");
                        cricketBoll.setC_playername(txtPlayername.getText().toString() + "");
                        cricketBoll.setC_inning("BOW");
                        cricketBoll.setC_palyer_score(BallScore + "");
                        cricketBoll.setC_bowlername(txtBolwername.getText().toString() + "");
                        cricketBoll.setC_bowler_wicket(is_wicket + "");
                        cricketBoll.setC_first("second");
                        //*********save playerintry *****
                        db.AddCricketBoll(cricketBoll);

                        for (int i = 1; i < 2; i++) {
                            final int postdelay = 400 * i;
                            new Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            Log.e("flip", "First   " + postdelay);
                                        }
                                    }, postdelay);
                        }

                        // The opponent's chase total is written to txtOppoTeam, next to the user's
                        // total still in txtScore.
                        txtOppoTeam.setText(Score + " ");
                        // Batters T1_payer6 to T1_payer10 by wickets fallen, as in first-innings
                        // bowling.
                        if (Wicket == 0) {
                            txtPlayername.setText(SharedPrefs.T1_payer6);
                        } else if (Wicket == 1) {
                            txtPlayername.setText(SharedPrefs.T1_payer7);
                        } else if (Wicket == 2) {
                            txtPlayername.setText(SharedPrefs.T1_payer8);
                        } else if (Wicket == 3) {
                            txtPlayername.setText(SharedPrefs.T1_payer9);

                        } else if (Wicket == 4) {
                            txtPlayername.setText(SharedPrefs.T1_payer10);
                        }
                        txtWicket.setText(Wicket + "");
                        Boll++;
                        int over = Boll / 6;
                        int ball = Boll - (over * 6);
                        Log.e("double", over + " Boll " + Boll + " wicket " + Wicket);
                        txtOvers.setText(over + "." + ball);
                        // Bowlers T1_payer2 to T1_payer5 after each completed over, as in
                        // first-innings bowling.
                        if (ball == 0) {
                            if (over == 1) {
                                Bowllername = SharedPrefs.T1_payer2;
                            } else if (over == 2) {
                                Bowllername = SharedPrefs.T1_payer3;
                            } else if (over == 3) {
                                Bowllername = SharedPrefs.T1_payer4;
                            } else if (over == 4) {
                                Bowllername = SharedPrefs.T1_payer5;
                            }
                            txtBolwername.setText(Bowllername);
                        }

                        if (ball == 0) {
                            if (is_wicket == 1) {
                                txt6s.setText("W");
                            } else {
                                txt6s.setText(BallScore + "");
                            }

                        } else if (ball == 1) {
                            txt2s.setText("-");
                            txt3s.setText("-");
                            txt4s.setText("-");
                            txt5s.setText("-");
                            txt6s.setText("-");
                            if (is_wicket == 1) {
                                txt1s.setText("W");
                            } else {
                                txt1s.setText(BallScore + "");
                            }

                        } else if (ball == 2) {
                            if (is_wicket == 1) {
                                txt2s.setText("W");
                            } else {
                                txt2s.setText(BallScore + "");
                            }

                        } else if (ball == 3) {
                            if (is_wicket == 1) {
                                txt3s.setText("W");
                            } else {
                                txt3s.setText(BallScore + "");
                            }

                        } else if (ball == 4) {
                            if (is_wicket == 1) {
                                txt4s.setText("W");
                            } else {
                                txt4s.setText(BallScore + "");
                            }

                        } else if (ball == 5) {
                            if (is_wicket == 1) {
                                txt5s.setText("W");
                            } else {
                                txt5s.setText(BallScore + "");
                            }

                        }

                        // After 30 balls F_OppoScore is set to Score, and the result is decided
                        // against F_MyScore from the first innings.
                        if (Boll > 29) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();
                            } else {

                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "............... boll................Choose Detail.................................");
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText("You Loss Match");
                                    // This longer text lacks some spaces, but the setText a few
                                    // lines later replaces it with "Ouch!" before the dialog is
                                    // seen.
                                    txtDialogResult.setText(F_WinningTeam + "Won the match. " + SharedPrefs.TEAM_NAME + " score" + F_MyScore + "/" + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score" + F_OppoScore + "/" + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");

                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);

                                } else if (F_MyScore > F_OppoScore) {
                                    // The user's team wins here only when the opponent finishes 30
                                    // balls below the first-innings total.
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + "Won the match. " + SharedPrefs.TEAM_NAME + " score" + F_MyScore + "/" + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score" + F_OppoScore + "/" + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);

                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");

                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + "Won the match. " + SharedPrefs.TEAM_NAME + " score" + F_MyScore + "/" + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score" + F_OppoScore + "/" + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }

                        // Here Score > opponentScore means the opponent has passed the user's
                        // total, so the chain below ends in its last branch (F_OppoScore >
                        // F_MyScore), a loss.
                        if (Wicket >= 5 || Score > opponentScore) {
                            if (INNING.equals("1st")) {
                                String team;
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    team = SharedPrefs.TEAM_NAME;
                                } else {
                                    team = SharedPrefs.OPPONENT_NAME;
                                }

                                txtDialogInningChange.setText("1st Innings is completed. ");
                                txtDialogInningChange1.setText(team + " score is " + Score + " / " + Wicket);
                                txtDialogInningChange2.setText("Target : " + (Score + 1) + " in 5 overs");
                                dInningCha.show();
                            } else {
                                // CURRENT_INNING is "BOW", so only the opponent's fields are
                                // filled.
                                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                                    F_MyScore = Score;
                                    F_MyWicket = txtWicket.getText().toString();
                                } else {
                                    F_OppoScore = Score;
                                    F_OppoWicket = txtWicket.getText().toString();
                                }
                                d.show();

                                Log.e("over", "...............wicket................Choose Detail.................................");
                                // A tie here can only come from the fifth wicket falling with the
                                // scores level.
                                if (F_MyScore == F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;
                                    txtDialogResult.setText(F_WinningTeam + "Won the match. " + SharedPrefs.TEAM_NAME + " score" + F_MyScore + "/" + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score" + F_OppoScore + "/" + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else if (F_MyScore > F_OppoScore) {
                                    F_WinningTeam = SharedPrefs.TEAM_NAME;
                                    txtDialogResult.setText("You Won Match");
                                    txtDialogResult.setText(F_WinningTeam + "Won the match. " + SharedPrefs.TEAM_NAME + " score" + F_MyScore + "/" + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score" + F_OppoScore + "/" + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_won_match);

                                    txtDialogResult.setText("Congratulations!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Won The Match");

                                    txtDialogResult4.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult3.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                } else {
                                    F_WinningTeam = SharedPrefs.OPPONENT_NAME;

                                    txtDialogResult.setText("You Loss Match");
                                    txtDialogResult.setText(F_WinningTeam + "Won the match. " + SharedPrefs.TEAM_NAME + " score" + F_MyScore + "/" + F_MyWicket + " " + SharedPrefs.OPPONENT_NAME + " score" + F_OppoScore + "/" + F_OppoWicket);

                                    imgDialogResult.setImageResource(R.drawable.ic_lost_match);
                                    txtDialogResult.setText("Ouch!");
                                    txtDialogResult2.setText("Your Team " + SharedPrefs.TEAM_NAME + " Lost The Match");
                                    txtDialogResult3.setText(SharedPrefs.OPPONENT_NAME + " score " + F_OppoScore + " / " + F_OppoWicket);
                                    txtDialogResult4.setText(SharedPrefs.TEAM_NAME + " score " + F_MyScore + " / " + F_MyWicket);
                                }
                            }
                        }
                    }
                }
                // The big result card is refreshed after whichever branch ran. A wicket takes
                // priority, then 4, 6, 3 and 2 get their images. 1 and 0 reuse the b2th_dr image
                // with their own numbers.
                if (is_wicket == 1) {
                    imgAdapter.setImageResource(R.drawable.wicket);
                    txtAdapterScore.setText("OUT");
                } else if (BallScore == 4) {
                    imgAdapter.setImageResource(R.drawable.b4th_dr);
                    txtAdapterScore.setText("4");
                } else if (BallScore == 6) {
                    imgAdapter.setImageResource(R.drawable.b6th_dr);
                    txtAdapterScore.setText("6");
                } else if (BallScore == 3) {
                    imgAdapter.setImageResource(R.drawable.b3th_dr);
                    txtAdapterScore.setText("3");
                } else if (BallScore == 2) {
                    imgAdapter.setImageResource(R.drawable.b2th_dr);
                    txtAdapterScore.setText("2");
                } else if (BallScore == 1) {
                    imgAdapter.setImageResource(R.drawable.b2th_dr);
                    txtAdapterScore.setText("1");
                } else if (BallScore == 0) {
                    imgAdapter.setImageResource(R.drawable.b2th_dr);
                    txtAdapterScore.setText("0");
                }
                // The animations are loaded and started on every tap, so each ball replays the
                // bounce.
                Animation bounce = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                imgAdapter.startAnimation(bounce);

                Animation together = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.together);
                txtAdapterScore.startAnimation(together);
            }
        });

        // The fullscreen flag is applied only below Jelly Bean.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Both listeners use views found by BindView, so this must run after it.
     */
    private void BindListner() {
        // Flips CURRENT_INNING before opening the score card. This activity is not finished, so if
        // the user returns, later taps follow the flipped value.
        imgActionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                    SharedPrefs.CURRENT_INNING = "BOW";

                } else {
                    SharedPrefs.CURRENT_INNING = "BAT";
                }
                startActivity(new Intent(Choose_Detail_Activity.this, ScoreCard_Activity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        // Starts the second innings. The order matters: save the first-innings totals, flip the
        // side, reset the labels, then reset the counters.
        btnDiaInnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scores are not cleared: txtScore or txtOppoTeam keeps the first-innings
                // total on its own side.
                txtChooseDetailTitle.setText("2nd Innings");

                txt1s.setText("-");
                txt2s.setText("-");
                txt3s.setText("-");
                txt4s.setText("-");
                txt5s.setText("-");
                txt6s.setText("-");

                // F_MyScore/F_OppoScore and the wickets text are captured here, while Score and
                // txtWicket still hold first-innings values. The reset at the end of this handler
                // would otherwise lose them.
                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                    F_MyScore = Score;
                    F_MyWicket = txtWicket.getText().toString();

                    // Flipping the side sends the second-innings taps into the bowling branch.
                    SharedPrefs.CURRENT_INNING = "BOW";

                    btnFlip.setText("Bowl");
                    imgflip.setImageResource(R.drawable.ic_boll_white);

                    txtPlayername.setText(SharedPrefs.T1_payer6);
                    txtBolwername.setText(SharedPrefs.T1_payer1);
                } else {
                    btnFlip.setText("Bat");
                    imgflip.setImageResource(R.drawable.ic_bet_white);
                    F_OppoScore = Score;
                    F_OppoWicket = txtWicket.getText().toString();
                    SharedPrefs.CURRENT_INNING = "BAT";
                    txtPlayername.setText(SharedPrefs.T1_payer1);
                    txtBolwername.setText(SharedPrefs.T1_payer6);
                }
                // txtOvers is reset to "0"; the first tap of the new innings sets it to "0.1".
                txtWicket.setText("0");
                txtOvers.setText("0");
                // Restores the "Start" card so the last first-innings ball is no longer shown.
                imgAdapter.setImageResource(R.drawable.ic_background_2);
                txtAdapterScore.setText("Start");
                dInningCha.dismiss();

                // From now on taps go to the chase branches, which also end the innings on Score >
                // opponentScore.
                INNING = "2nd";
                // Must come before Score is cleared. The chase must reach opponentScore + 1, which
                // matches the "Target" shown in dInningCha.
                opponentScore = Score;
                Score = 0;
                Wicket = 0;
                Boll = 0;
            }
        });
    }

    /**
     * Plays the reverse of the forward slide used when opening other screens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Looks up all activity views, seeds the name labels, and builds both dialogs with their
     * listeners.
     */
    private void BindView() {

        txtChooseDetailTitle = (TextView) findViewById(R.id.txtChooseDetailTitle);
        txtYourName = (TextView) findViewById(R.id.txtYourName);
        // Team names come from static SharedPrefs fields set before this activity starts.
        txtYourName.setText(SharedPrefs.TEAM_NAME);
        txtOppoTeamName = (TextView) findViewById(R.id.txtOppoTeamName);
        txtOppoTeamName.setText(SharedPrefs.OPPONENT_NAME);

        txt1s = (TextView) findViewById(R.id.txt1s);
        txt2s = (TextView) findViewById(R.id.txt2s);
        txt3s = (TextView) findViewById(R.id.txt3s);
        txt4s = (TextView) findViewById(R.id.txt4s);
        txt5s = (TextView) findViewById(R.id.txt5s);

        imgAdapter = (ImageView) findViewById(R.id.imgAdapter);
        txtAdapterScore = (TextView) findViewById(R.id.txtAdapterScore);


        txt6s = (TextView) findViewById(R.id.txt6s);
        txtBolwername = (TextView) findViewById(R.id.txtBolwername);
        // Bowllername starts as T1_payer6 whichever side bowls; onCreate changes only the label,
        // and the field is replaced at the first completed over.
        Bowllername = SharedPrefs.T1_payer6;
        txtBolwername.setText(SharedPrefs.T1_payer6);
        imgActionMenu = (TextView) findViewById(R.id.imgActionMenu);

        txtWicket = (TextView) findViewById(R.id.txtWicket);
        txtPlayername = (TextView) findViewById(R.id.txtPlayername);
        txtOvers = (TextView) findViewById(R.id.txtOvers);

        txtOppoTeam = (TextView) findViewById(R.id.txtOppoTeam);
        txtScore = (TextView) findViewById(R.id.txtScore);

        btnFlip = (TextView) findViewById(R.id.btnflip);
        llFlip = (LinearLayout) findViewById(R.id.llFlip);
        imgflip = (ImageView) findViewById(R.id.imgflip);
        // opponentScore is still 0 here, so the opponent's side shows "0" until the first ball
        // that updates it.
        txtOppoTeam.setText(opponentScore + "");


        //**************************** Result Dialogs******
        d = new Dialog(this);
        // requestWindowFeature must come before setContentView on a Dialog, or Android throws.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_result);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and height that wraps the content, with the transparent background above
        // letting the layout's own shape show.
        d.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        d.getWindow().setGravity(Gravity.CENTER);
        // This stops a touch outside the dialog from dismissing it, so the result stays on screen
        // until a button is used.
        d.setCanceledOnTouchOutside(false);
        // These views come from dialog_result, so they are found through the dialog after its
        // setContentView.
        btnDialogAgainPlay = (Button) d.findViewById(R.id.btnDialogAgainPlay);
        btnDialogSubmitTest = (Button) d.findViewById(R.id.btnDialogSubmitTest);
        txtDialogResult = (TextView) d.findViewById(R.id.txtDialogResult);
        txtDialogResult4 = (TextView) d.findViewById(R.id.txtDialogResult4);

        txtDialogResult2 = (TextView) d.findViewById(R.id.txtDialogResult2);
        txtDialogResult3 = (TextView) d.findViewById(R.id.txtDialogResult3);
        imgDialogResult = (ImageView) d.findViewById(R.id.imgDialogResult);

        // Starts a new match at team selection and ends this activity; nothing is saved on this
        // path.
        btnDialogAgainPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), SelectTeam_Activity.class);
                // CLEAR_TOP brings back an existing SelectTeam_Activity in the task and removes
                // the activities above it instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                finish();
            }
        });

        // Saves the match result and moves to the score card.
        btnDialogSubmitTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Next already flipped CURRENT_INNING once, so this second flip restores the side
                // the match began with. Example: start "BAT", Next sets "BOW", Submit sets "BAT"
                // again.
                if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
                    SharedPrefs.CURRENT_INNING = "BOW";

                } else {
                    SharedPrefs.CURRENT_INNING = "BAT";
                }
                Calendar calendar = Calendar.getInstance();
                System.out.println("Current time => " + calendar.getTime());

                // The timestamp is formatted as year-month-day and 24-hour time in the device's
                // default time zone.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formattedDate = df.format(calendar.getTime());
                // A separate helper instance is used for the insert; the activity's db field is
                // not used here.
                DatabaseHelper dbh = new DatabaseHelper(Choose_Detail_Activity.this);
                Result rst = new Result();
                rst.setResult_opponentteamname(SharedPrefs.OPPONENT_NAME);
                rst.setResult_yourteamname(SharedPrefs.TEAM_NAME);
                rst.setResult_opponentteamscore(F_OppoScore + "");
                rst.setResult_yourteamscore(F_MyScore + " ");
                rst.setResult_myteamwicket(F_MyWicket + "");
                rst.setResult_oppoteamwicket(F_OppoWicket + "");
                // F_WinningTeam holds either TEAM_NAME or OPPONENT_NAME, as chosen when d was
                // shown.
                rst.setResult_winningteam(F_WinningTeam + "");
                rst.setResult_date(formattedDate + "");
                dbh.AddResult(rst);
                startActivity(new Intent(Choose_Detail_Activity.this, ScoreCard_Activity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                // Finishes this activity so Back from the score card does not return to a
                // completed match.
                finish();
            }
        });


//********************Inning Change ****************************************
        dInningCha = new Dialog(this);
        // Same window setup as the result dialog: no title, transparent background, full width,
        // centred, not closed by an outside touch.
        dInningCha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dInningCha.setContentView(R.layout.dialog_inningchange);
        dInningCha.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dInningCha.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dInningCha.getWindow().setGravity(Gravity.CENTER);
        dInningCha.setCanceledOnTouchOutside(false);
        // These texts are filled by the tap handler when the first innings ends, before
        // dInningCha.show().
        txtDialogInningChange1 = (TextView) dInningCha.findViewById(R.id.txtDialogInningChange1);
        txtDialogInningChange2 = (TextView) dInningCha.findViewById(R.id.txtDialogInningChange2);
        txtDialogInningChange = (TextView) dInningCha.findViewById(R.id.txtDialogInningChange);
        // btnDiaInnNext gets its listener in BindListner, which is why BindView must run first.
        btnDiaInnNext = (Button) dInningCha.findViewById(R.id.btnDiaInnNext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initiate bitmap loading
        LoadBitmapTask.get(this).start();
    }

    void onclick() {
        Log.e("button clikc", "click");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stop bitmap loading
        LoadBitmapTask.get(this).stop();
    }

    /**
     * The banner is destroyed before super.onDestroy() to release its resources along with the
     * activity.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    private void showInterstitial() {
    }

    /**
     * This adapter reports 10000 identical rows and draws each one from the static is_wicket and
     * BallScore. Every row therefore shows the latest delivery, not its own ball.
     */
    class Fillper_Adapter extends BaseAdapter {


        /**
         * Used only to reach the layout inflater service.
         */
        private AppCompatActivity appCompatActivity;

        public Fillper_Adapter(AppCompatActivity appCompatActivity) {
            this.appCompatActivity = appCompatActivity;
        }

        @Override
        public int getCount() {
            // Reports a fixed 10000 rows; each one is drawn from the same static values.
            return 10000;
        }

        @Override
        public String getItem(int position) {
            // There is no per-row data: each row returns an empty string and id 0.
            return "";
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // The inflater is looked up on every call, including for recycled rows.
            LayoutInflater inflater = (LayoutInflater) appCompatActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder;
            // Rows are recycled. A new view is inflated only when the list passes none, and its
            // ViewHolder is kept in the tag so later calls can skip findViewById.
            if (view == null) {
                view = inflater.inflate(R.layout.choose_detail_adapter, viewGroup, false);
                view.setTag(holder = new ViewHolder(view));
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Image and text follow the latest ball's is_wicket and BallScore; 0, 1 and 2 fall
            // into the last branch.
            if (is_wicket == 1) {
                holder.imageView.setImageResource(R.drawable.wicket);
                holder.textView.setText("OUT");
            } else if (BallScore== 4) {
                holder.imageView.setImageResource(R.drawable.b4th_dr);
                holder.textView.setText("4");
            } else if (BallScore== 6) {
                holder.imageView.setImageResource(R.drawable.b6th_dr);
                holder.textView.setText("6");
            } else if (BallScore== 3) {
                holder.imageView.setImageResource(R.drawable.b3th_dr);
                holder.textView.setText("3");
            } else {
                holder.imageView.setImageResource(R.drawable.b2th_dr);
                holder.textView.setText("3");
            }


            return view;
        }

        /**
         * Caches the image and score views of one inflated choose_detail_adapter row.
         */
        private class ViewHolder {
            private TextView textView;
            private ImageView imageView;

            public ViewHolder(View view) {
                imageView = (ImageView) view.findViewById(R.id.imgAdapter);
                textView = (TextView) view.findViewById(R.id.txtAdapterScore);
            }
        }
    }


    /**
     * A static nested class cannot reach the activity's instance fields, but is_wicket and
     * BallScore are static, so every page can read the latest ball.
     */
    private static final class Pager_Class_Adpater extends PagerAdapter {

        Context mContext;
        LayoutInflater mLayoutInflater;

        public Pager_Class_Adpater(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Exposes 1000 pages, each built from the same static ball state.
            return 1000;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // Casts the page object to LinearLayout, so the root of choose_detail_adapter must be
            // a LinearLayout or this throws ClassCastException.
            return v == ((LinearLayout) o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and then added to the container
            // explicitly, as PagerAdapter expects from instantiateItem.
            View itemView = mLayoutInflater.inflate(R.layout.choose_detail_adapter, container, false);

            TextView img_txt = (TextView) itemView.findViewById(R.id.txtAdapterScore);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imgAdapter);
            // The image choice matches the adapter above: wicket first, then 4, 6 and 3, with
            // every other run value using b2th_dr.
            if (is_wicket == 1) {
                imageView.setImageResource(R.drawable.wicket);
            } else if (BallScore == 4) {
                imageView.setImageResource(R.drawable.b4th_dr);
            } else if (BallScore == 6) {
                imageView.setImageResource(R.drawable.b6th_dr);
            } else if (BallScore == 3) {
                imageView.setImageResource(R.drawable.b3th_dr);
            } else {
                imageView.setImageResource(R.drawable.b2th_dr);
            }

            // The text uses "Out", not "OUT", and otherwise shows BallScore itself, so 0, 1 and 2
            // each show their own number.
            if (is_wicket == 1) {
                img_txt.setText("Out");
            } else {
                img_txt.setText(String.valueOf(BallScore));

            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view instantiateItem added, with the same LinearLayout cast as
            // isViewFromObject.
            container.removeView((LinearLayout) object);
        }
    }
}
