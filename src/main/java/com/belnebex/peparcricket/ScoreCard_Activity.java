/*
 * Shows the first-innings scorecard of a match by turning the stored ball-by-ball records of the
 * current match into a total line, five batting rows and five bowling rows. onCreate puts up a
 * banner ad and loads the records into arrCricketBoll from DatabaseHelper. It picks "BAT" or "BOW"
 * from SharedPrefs.CURRENT_INNING, then calls BindView, BindLisner and SetLayout in that order,
 * because the last two use views that BindView looks up. SetLayout pairs roster slots from
 * SharedPrefs: in "BAT" mode T1_payer1..5 bat and T1_payer6..10 bowl, and in "BOW" mode the two
 * halves swap. The play-again button, the back key and the second-innings panel all start another
 * activity and finish this one.
 */
package com.belnebex.peparcricket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Cricket_Boll;
import com.belnebex.model.SharedPrefs;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * State is filled once, in onCreate. The txtAdp* and txtAdapterOvers* fields are reused as scratch
 * references for each inflated row, so once SetLayout returns they point only at the views of the
 * last row.
 */
public class ScoreCard_Activity extends AppCompatActivity {

    TextView txtScoreCountry1st;
    TextView txtCountryname;
    /**
     * txtScore gets the innings total line that BindLisner builds from every ball record.
     */
    TextView txtScore, txtCountryname2nd;

    Button btnPlayMatchAgain;

    /**
     * The two containers receive one inflated row per player from SetLayout, batting rows here and
     * bowling rows in llViewOversDisply, added in the same slot order.
     */
    LinearLayout llViewScoreDisplay;
    LinearLayout llViewOversDisply;
    /**
     * These are tappable panels; only the second one leaves this screen, opening the
     * second-innings scorecard.
     */
    LinearLayout llViewScore1st;
    LinearLayout llViewScore2st;

    DatabaseHelper db;

    /**
     * These are scratch references into the batting row currently being built by SetLayout,
     * rebound on every loop pass.
     */
    TextView txtAdpPlayername;
    TextView txtAdp3S;
    TextView txtAdp4s;
    TextView txtAdp6S;
    TextView txtAdpBoll;
    TextView txtAdpStatus;
    TextView txtAdpOutBy;
    TextView txtAdapterRuns;

    TextView txtAdapterOversName, txtAdapterOversOvers, txtAdapterOversRuns, txtAdapterOversWickets;

    /**
     * Each element is one delivery, carrying the batter name, the runs as a numeric string, the
     * bowler name, and a wicket flag that counts only when it is "1".
     */
    ArrayList<Cricket_Boll> arrCricketBoll = new ArrayList<>();

    /**
     * Any CURRENT_INNING value other than "BAT" maps to "BOW", and SetLayout and the team headers
     * branch only on this field.
     */
    String CurrentInning = "";

    private InterstitialAd mInterstitialAd;
    /**
     * The banner is created in onCreate and released in onDestroy.
     */
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorecard_layout);

        // Builds a 50dp-high banner whose placement id comes from string resources.
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
        // The container is cleared and hidden so that no empty strip shows; only the onAdLoaded
        // callback makes it visible, and on error it stays GONE.
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("error", "error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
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
        // Opens the database helper that supplies the ball records.
        db = new DatabaseHelper(this);
        // Fetches only the "first" innings records for the match id held in a static field of
        // Choose_Detail_Activity, read at creation time. The totals, batting rows and bowling rows
        // are all derived from this list.
        arrCricketBoll = db.GetCricketBoll("" + Choose_Detail_Activity.Match_id, "first");
        Log.e("SSSSSS", SharedPrefs.CURRENT_INNING + "     ");

        // equals is called on CURRENT_INNING, so it must be non-null by the time this screen is
        // created.
        if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
            CurrentInning = "BAT";
        } else {
            CurrentInning = "BOW";
        }

        // BindView must run first, because BindLisner writes txtScore and sets listeners and
        // SetLayout adds rows to the two containers, all of which BindView looks up.
        BindView();
        BindLisner();
        SetLayout();

        // An innings with no ball record yet logs no inning.
        Log.e("battttttt", (arrCricketBoll.isEmpty() ? "" : arrCricketBoll.get(0).getC_inning()) + "       " + arrCricketBoll.size());

        // In "BAT" mode the user's team bats and the opponent bowls; in "BOW" mode the labels
        // swap.
        if (CurrentInning.equals("BAT")) {
            txtCountryname2nd.setText(SharedPrefs.OPPONENT_NAME + " Bowling");
            txtCountryname.setText(SharedPrefs.TEAM_NAME + " Batting");
        } else {
            txtCountryname2nd.setText(SharedPrefs.TEAM_NAME + " Bowling");
            txtCountryname.setText(SharedPrefs.OPPONENT_NAME + " Batting");
        }

    }

    /**
     * Builds ten rows by scanning the whole record list once per slot pair, five batting rows and
     * five bowling rows. Each pass of the loop inflates one batting row and one bowling row, fills
     * them from the records, and appends them to their containers. The branch on CurrentInning
     * only changes which SharedPrefs roster slot is the batter and which is the bowler for each
     * row.
     */
    private void SetLayout() {

        // These tallies are shared by all five passes and reset at the top of each pass, so one
        // player's figures never leak into the next row.
        int three_s = 0, four_S = 0, six_s = 0, balles = 0, runs = 0;
        String status = "not out";
        String out_by = "-";
        int run_scored_by_player_as_bowler1 = 0, wickets_ai_as_bowler1 = 0;
        if (CurrentInning.equals("BAT")) {

            // Exactly five passes; the i == 0..4 blocks decide which roster slot each pass uses,
            // and a pass matching none of them would add empty rows.
            for (int i = 0; i < 5; i++) {
                LayoutInflater inflater = LayoutInflater.from(this);
                // Inflating with a null parent means layout_* attributes on the row root are not
                // applied; addView then gives the row the container's default layout params.
                View view = inflater
                        .inflate(R.layout.score_adapter, null, false);

                // Resets the batter tallies and status before this pass counts anything.
                runs = 0;
                balles = 0;
                six_s = 0;
                four_S = 0;
                three_s = 0;
                // In this branch the first bowler's tallies are reset here, while passes 1 to 4
                // declare their own local bowler counters.
                wickets_ai_as_bowler1 = 0;
                run_scored_by_player_as_bowler1 = 0;
                status = "not out";
                out_by = "-";


                // Rebinds the scratch fields to the views of the row just inflated, so the setText
                // calls below write into this row only.
                txtAdpPlayername = (TextView) view.findViewById(R.id.txtAdpPlayername);
                txtAdp3S = (TextView) view.findViewById(R.id.txtAdp3S);
                txtAdp4s = (TextView) view.findViewById(R.id.txtAdp4s);
                txtAdp6S = (TextView) view.findViewById(R.id.txtAdp6S);
                txtAdpBoll = (TextView) view.findViewById(R.id.txtAdpBoll);
                txtAdpStatus = (TextView) view.findViewById(R.id.txtAdpStatus);
                txtAdpOutBy = (TextView) view.findViewById(R.id.txtAdpOutBy);
                txtAdapterRuns = (TextView) view.findViewById(R.id.txtAdapterRuns);


                // The bowling row is inflated alongside the batting row so that both lists grow in
                // step.
                View viewOvers = inflater
                        .inflate(R.layout.scorecard_adapter_overs, null, false);

                txtAdapterOversName = (TextView) viewOvers.findViewById(R.id.txtAdapterOversName);
                txtAdapterOversOvers = (TextView) viewOvers.findViewById(R.id.txtAdapterOversOvers);
                txtAdapterOversRuns = (TextView) viewOvers.findViewById(R.id.txtAdapterOversRuns);
                txtAdapterOversWickets = (TextView) viewOvers.findViewById(R.id.txtAdapterOversWickets);

                // First pair in "BAT" mode: T1_payer1 is the batter and T1_payer6 the bowler.
                if (i == 0) {

                    txtAdpPlayername.setText(SharedPrefs.T1_payer1);

                    // One pass over the records feeds both tallies, because the batter test and
                    // the bowler test are independent, so a single delivery can count toward both.
                    for (int j = 0; j < arrCricketBoll.size(); j++) {

                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer1)) {

                            // A non-numeric score makes parseInt throw NumberFormatException,
                            // which ends onCreate. Scores other than 3, 4 or 6 add only to runs
                            // and balls. For example, scores 1, 4, 0, 6, 4 give runs 15, balls 5,
                            // fours 2, sixes 1 and threes 0.
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            // Every record of this batter counts as one ball faced, wicket
                            // deliveries included.
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            // A wicket delivery marks the batter "Out". If several match, the
                            // bowler name of the last one in list order becomes out_by.
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }
                        // The bowler tally takes every delivery bowled by this slot, whoever faced
                        // it, giving runs conceded and wickets taken.
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer6)) {
                            run_scored_by_player_as_bowler1 = run_scored_by_player_as_bowler1 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler1 = wickets_ai_as_bowler1 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer6);

                    // Overs shows "1" only when the bowler conceded at least one run. With zero
                    // runs conceded, even alongside a wicket, the overs view keeps its layout
                    // text; for example, 0 runs and 1 wicket leaves overs unset, runs "0" and
                    // wickets "1".
                    if (run_scored_by_player_as_bowler1 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler1);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler1);


                }

                // Second pair in "BAT" mode: T1_payer2 bats and T1_payer7 bowls, with bowler
                // counters local to this block.
                if (i == 1) {

                    int run_scored_by_player_as_bowler2 = 0, wickets_ai_as_bowler2 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer2);

                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer2)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer7)) {
                            run_scored_by_player_as_bowler2 = run_scored_by_player_as_bowler2 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler2 = wickets_ai_as_bowler2 + 1;
                            }

                        }
                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdapterRuns.setText("" + runs);
                    txtAdpOutBy.setText("" + out_by);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer7);
                    if (run_scored_by_player_as_bowler2 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler2);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler2);

                }

                // Third pair in "BAT" mode: T1_payer3 bats and T1_payer8 bowls.
                if (i == 2) {
                    int run_scored_by_player_as_bowler3 = 0, wickets_ai_as_bowler3 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer3);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer3)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer8)) {
                            run_scored_by_player_as_bowler3 = run_scored_by_player_as_bowler3 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler3 = wickets_ai_as_bowler3 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer8);

                    if (run_scored_by_player_as_bowler3 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler3);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler3);


                }

                // Fourth pair in "BAT" mode: T1_payer4 bats and T1_payer9 bowls. Status and out_by
                // are reset again here, although the pass has already reset them.
                if (i == 3) {
                    status = "not out";
                    out_by = "-";
                    int run_scored_by_player_as_bowler4 = 0, wickets_ai_as_bowler4 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer4);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer4)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer9)) {
                            run_scored_by_player_as_bowler4 = run_scored_by_player_as_bowler4 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler4 = wickets_ai_as_bowler4 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdapterRuns.setText("" + runs);
                    txtAdpOutBy.setText("" + out_by);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer9);

                    if (run_scored_by_player_as_bowler4 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler4);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler4);


                }

                // Fifth pair in "BAT" mode: T1_payer5 bats and T1_payer10 bowls.
                if (i == 4) {
                    int run_scored_by_player_as_bowler5 = 0, wickets_ai_as_bowler5 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer5);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer5)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer10)) {
                            run_scored_by_player_as_bowler5 = run_scored_by_player_as_bowler5 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler5 = wickets_ai_as_bowler5 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer10);

                    if (run_scored_by_player_as_bowler5 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler5);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler5);

                }


                // Rows are appended in pass order, so the k-th batting row and the k-th bowling
                // row come from the same pass.
                llViewScoreDisplay.addView(view);
                llViewOversDisply.addView(viewOvers);
            }


        } else {
            // Mirror of the "BAT" branch for "BOW" mode: T1_payer6..10 bat and T1_payer1..5 bowl,
            // using the same counting rules.
            for (int i = 0; i < 5; i++) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater
                        .inflate(R.layout.score_adapter, null, false);

                runs = 0;
                balles = 0;
                six_s = 0;
                four_S = 0;
                three_s = 0;
                status = "not out";
                out_by = "-";


                txtAdpPlayername = (TextView) view.findViewById(R.id.txtAdpPlayername);
                txtAdp3S = (TextView) view.findViewById(R.id.txtAdp3S);
                txtAdp4s = (TextView) view.findViewById(R.id.txtAdp4s);
                txtAdp6S = (TextView) view.findViewById(R.id.txtAdp6S);
                txtAdpBoll = (TextView) view.findViewById(R.id.txtAdpBoll);
                txtAdpStatus = (TextView) view.findViewById(R.id.txtAdpStatus);
                txtAdpOutBy = (TextView) view.findViewById(R.id.txtAdpOutBy);
                txtAdapterRuns = (TextView) view.findViewById(R.id.txtAdapterRuns);

                // Here the first bowler's tallies are reset after the views are bound, which has
                // the same effect because nothing reads them in between.
                run_scored_by_player_as_bowler1 = 0;
                wickets_ai_as_bowler1 = 0;


                View viewOvers = inflater
                        .inflate(R.layout.scorecard_adapter_overs, null, false);

                txtAdapterOversName = (TextView) viewOvers.findViewById(R.id.txtAdapterOversName);
                txtAdapterOversOvers = (TextView) viewOvers.findViewById(R.id.txtAdapterOversOvers);
                txtAdapterOversRuns = (TextView) viewOvers.findViewById(R.id.txtAdapterOversRuns);
                txtAdapterOversWickets = (TextView) viewOvers.findViewById(R.id.txtAdapterOversWickets);


                if (i == 0) {

                    // First pair in "BOW" mode: T1_payer6 bats and T1_payer1 bowls.
                    txtAdpPlayername.setText(SharedPrefs.T1_payer6);

                    for (int j = 0; j < arrCricketBoll.size(); j++) {

                        // Logs every record's batter name next to the slot name being matched.
                        Log.e("player name", arrCricketBoll.get(j).getC_playername() + "    " + SharedPrefs.T1_payer6);
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer6)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }
                        // Runs conceded and wickets for T1_payer1, counted over every record this
                        // slot bowled.
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer1)) {
                            run_scored_by_player_as_bowler1 = run_scored_by_player_as_bowler1 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler1 = wickets_ai_as_bowler1 + 1;
                            }

                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer1);

                    if (run_scored_by_player_as_bowler1 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler1);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler1);


                }

                // Second pair in "BOW" mode: T1_payer7 bats and T1_payer2 bowls.
                if (i == 1) {

                    int run_scored_by_player_as_bowler2 = 0, wickets_ai_as_bowler2 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer7);

                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer7)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer2)) {
                            run_scored_by_player_as_bowler2 = run_scored_by_player_as_bowler2 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler2 = wickets_ai_as_bowler2 + 1;
                            }

                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdapterRuns.setText("" + runs);
                    txtAdpOutBy.setText("" + out_by);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer2);
                    if (run_scored_by_player_as_bowler2 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler2);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler2);

                }

                // Third pair in "BOW" mode: T1_payer8 bats and T1_payer3 bowls.
                if (i == 2) {
                    int run_scored_by_player_as_bowler3 = 0, wickets_ai_as_bowler3 = 0;

                    txtAdpPlayername.setText(SharedPrefs.T1_payer8);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer8)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer3)) {
                            run_scored_by_player_as_bowler3 = run_scored_by_player_as_bowler3 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler3 = wickets_ai_as_bowler3 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer3);


                    if (run_scored_by_player_as_bowler3 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler3);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler3);


                }

                // Fourth pair in "BOW" mode: T1_payer9 bats and T1_payer4 bowls.
                if (i == 3) {
                    status = "not out";
                    out_by = "-";
                    int run_scored_by_player_as_bowler4 = 0, wickets_ai_as_bowler4 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer9);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer9)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer4)) {
                            run_scored_by_player_as_bowler4 = run_scored_by_player_as_bowler4 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler4 = wickets_ai_as_bowler4 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer4);

                    if (run_scored_by_player_as_bowler4 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler4);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler4);


                }

                // Fifth pair in "BOW" mode: T1_payer10 bats and T1_payer5 bowls.
                if (i == 4) {
                    int run_scored_by_player_as_bowler5 = 0, wickets_ai_as_bowler5 = 0;
                    txtAdpPlayername.setText(SharedPrefs.T1_payer10);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer10)) {

                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                three_s = three_s + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                four_S = four_S + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                six_s = six_s + 1;
                            }
                            balles = balles + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());

                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                status = "Out";
                                out_by = arrCricketBoll.get(j).getC_bowlername();

                            }
                        }

                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer5)) {
                            run_scored_by_player_as_bowler5 = run_scored_by_player_as_bowler5 + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                wickets_ai_as_bowler5 = wickets_ai_as_bowler5 + 1;
                            }
                        }

                    }

                    txtAdp3S.setText("" + three_s);
                    txtAdp4s.setText("" + four_S);
                    txtAdp6S.setText("" + six_s);
                    txtAdpBoll.setText("" + balles);
                    txtAdpStatus.setText("" + status);
                    txtAdpOutBy.setText("" + out_by);
                    txtAdapterRuns.setText("" + runs);

                    txtAdapterOversName.setText(SharedPrefs.T1_payer5);

                    if (run_scored_by_player_as_bowler5 == 0) {

                    } else {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText("" + run_scored_by_player_as_bowler5);
                    txtAdapterOversWickets.setText("" + wickets_ai_as_bowler5);


                }

                // Appends the pair of rows for this pass so that the two lists stay aligned by
                // slot.
                llViewScoreDisplay.addView(view);
                llViewOversDisply.addView(viewOvers);
            }
        }

    }


    /**
     * Back goes to team selection, not to the previous screen. FLAG_ACTIVITY_CLEAR_TOP removes any
     * activities above an existing SelectTeam_Activity instance in the task, and the slide
     * animation runs after finish.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(),
                SelectTeam_Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Besides wiring the listeners, this method computes the innings total shown in txtScore from
     * the same record list that SetLayout uses.
     */
    private void BindLisner() {

        // Play again returns to team selection with the back stack above it cleared, then finishes
        // this screen.
        btnPlayMatchAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),
                        SelectTeam_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        int runs = 0;
        int wicket = 0;
        int balles = 0;
        // Each record counts as one ball and adds its score to the runs; every record flagged "1"
        // adds one wicket, whoever batted.
        for (int i = 0; i < arrCricketBoll.size(); i++) {
            runs = runs + Integer.parseInt(arrCricketBoll.get(i).getC_palyer_score());
            balles = balles + 1;
            if (arrCricketBoll.get(i).getC_bowler_wicket().equals("1")) {
                wicket = wicket + 1;
            }
        }
        // Balls are split into whole overs and leftover balls. For example, 14 balls gives over 2
        // and ball 2, shown as "2.2", and exactly 6 balls shows as "1.0".
        int over = balles / 6;
        int ball = balles - (over * 6);

        // Produces text such as "15/1 in  2.2 Overs", with two spaces after "in".
        txtScore.setText(runs + "/" + wicket + " in  " + over + "." + ball + " Overs");

        llViewScore1st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        llViewScore2st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the second-innings scorecard and finishes this screen, removing it from
                // the back stack.
                startActivity(new Intent(ScoreCard_Activity.this, ScoreCardSecond_Activity.class));
                finish();
            }
        });


    }


    /**
     * Looks up the screen-level views by id. It must run before BindLisner and SetLayout, which
     * dereference these fields.
     */
    private void BindView() {
        btnPlayMatchAgain = (Button) findViewById(R.id.btnPlayMatchAgain);
        llViewScore1st = (LinearLayout) findViewById(R.id.llViewScore1st);
        llViewScore2st = (LinearLayout) findViewById(R.id.llViewScore2st);
        txtScore = (TextView) findViewById(R.id.txtScore);
        txtCountryname2nd = (TextView) findViewById(R.id.txtCountryname2nd);
        txtCountryname = (TextView) findViewById(R.id.txtCountryname);

        llViewOversDisply = (LinearLayout) findViewById(R.id.llViewOversDisply);
        llViewScoreDisplay = (LinearLayout) findViewById(R.id.llViewScoreDisplay);

    }
}
