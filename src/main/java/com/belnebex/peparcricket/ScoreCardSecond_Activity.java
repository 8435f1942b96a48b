/*
 * Shows the second-innings scorecard for the match whose id is in Choose_Detail_Activity.Match_id.
 * onCreate loads that innings' ball records from DatabaseHelper and flips
 * SharedPrefs.CURRENT_INNING to decide which side batted. It then calls BindView, BindLisner and
 * SetLayout in that order, because the last two write into views that BindView looks up. SetLayout
 * scans the records to fill five batting rows and five bowling rows, and BindLisner sums them into
 * the innings total and wires the navigation taps. A banner ad stays hidden until it loads, and
 * leaving the screen by back or replay returns to SelectTeam_Activity with the activity stack
 * above it cleared.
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

import java.util.ArrayList;

public class ScoreCardSecond_Activity extends AppCompatActivity {
    /**
     * Button that returns to team selection. Its click handler is set in BindLisner, so it must be
     * bound by BindView first.
     */
    Button btnPlayMatchAgain;

    /**
     * Header areas for the two innings. Tapping the first-innings one switches to
     * ScoreCard_Activity.
     */
    private LinearLayout llViewScore1st, llViewScore2st;
    TextView txtScore, txtCountryname2nd, txtCountryname;
    LinearLayout llViewOversDisply;
    LinearLayout llViewScoreDisplay;
    /**
     * Row-level TextViews that SetLayout reassigns for every inflated row. After SetLayout returns
     * they point at the views of the last row only, so writing to them later changes only that
     * row.
     */
    TextView txtAdp3S, txtAdp4s, txtAdp6S, txtAdpBoll, txtAdpStatus, txtAdapterRuns, txtAdapterOversName, txtAdapterOversOvers, txtAdapterOversRuns, txtAdapterOversWickets, txtScoreCountry1st;
    TextView txtAdpPlayername, txtAdpOutBy;
    DatabaseHelper db;
    /**
     * Ball-by-ball records of the second innings, one entry per delivery. onCreate replaces this
     * initial empty list with the database result before any method reads it, so BindLisner and
     * SetLayout see the loaded data.
     */
    ArrayList<Cricket_Boll> arrCricketBoll = new ArrayList<Cricket_Boll>();
    /**
     * Either "BAT" or "BOW": the opposite of SharedPrefs.CURRENT_INNING, set once in onCreate and
     * read by SetLayout and the team labels.
     */
    String CurrentInning = "";
    /**
     * Banner ad view, kept as a field so onDestroy can release it.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorecardsecond_layout);
        // The placement id comes from a string resource, and the banner size is the 50dp-high
        // format.
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
        // The container is cleared and hidden before the ad is added, so no empty strip takes up
        // space while loading. Only onAdLoaded makes it visible again.
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On an ad error the container stays GONE; the error is only logged and the
                // scorecard is unaffected.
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
        // The helper is created before the query below and is used for nothing else on this
        // screen.
        db = new DatabaseHelper(this);
        // The match id is concatenated with "" to pass it as a string, and "second" selects this
        // innings' records. Every later count reads from this list, so an empty result gives
        // all-zero rows and a "0/0 in  0.0 Overs" total.
        arrCricketBoll = db.GetCricketBoll(Choose_Detail_Activity.Match_id + "", "second");
        Log.e("SSSSSS", SharedPrefs.CURRENT_INNING + "     ");
        // The second innings swaps roles: when CURRENT_INNING is "BAT" this screen treats the side
        // as bowling ("BOW"). Any other value, including "BOW" or an empty string, gives "BAT".
        if (SharedPrefs.CURRENT_INNING.equals("BAT")) {
            CurrentInning = "BOW";
        } else {
            CurrentInning = "BAT";
        }
        // Order matters: BindView must run before BindLisner and SetLayout, which call setText,
        // setOnClickListener and addView on the views it finds. Reversing this would throw a
        // NullPointerException on the first unbound view.
        BindView();
        BindLisner();
        SetLayout();
        // A second innings with no ball record yet logs no inning.
        Log.e("battttttt   2nd", (arrCricketBoll.isEmpty() ? "" : arrCricketBoll.get(0).getC_inning()) + "    ");
        // The labels follow the swapped role: with "BOW" the own team is shown bowling and the
        // opponent batting; otherwise the reverse.
        if (CurrentInning.equals("BOW")) {
            txtCountryname2nd.setText(SharedPrefs.TEAM_NAME + " Bowling");
            txtCountryname.setText(SharedPrefs.OPPONENT_NAME + " Batting");
        } else {
            txtCountryname2nd.setText(SharedPrefs.OPPONENT_NAME + " Bowling");
            txtCountryname.setText(SharedPrefs.TEAM_NAME + " Batting");
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous activity. It opens SelectTeam_Activity with
        // FLAG_ACTIVITY_CLEAR_TOP, so if that screen is already in the task, the activities above
        // it are removed.
        Intent intent = new Intent(getApplicationContext(), SelectTeam_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish is called after startActivity so this scorecard is not left on the stack. The
        // slide animation then replaces the default transition.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown so it releases its resources
        // while the activity is still valid.
        adView.destroy();
        super.onDestroy();
    }

    // Each of the five rows shows one batsman and the opposing bowler paired with him.
    private void SetLayout() {

        // The branch fixes which names are batsmen and which are bowlers. With "BAT", batsmen are
        // T1_payer1 to T1_payer5, and row i pairs batsman T1_payer(i+1) with bowler T1_payer(i+6).
        // In the else branch the two groups swap: T1_payer6 to T1_payer10 bat and T1_payer1 to
        // T1_payer5 bowl.
        if (CurrentInning.equals("BAT")) {
            int runs = 0;
            String status = "not out", outBY = "-";
            int threes = 0;
            int fours = 0;
            int sixes = 0;
            int balls = 0;
            int oversRun = 0;
            int oversWick = 0;
            // Exactly five rows are built, one per loop pass. The if-blocks on i differ only in
            // which two names they compare against.
            for (int i = 0; i < 5; i++) {
                // Every counter is reset at the start of each pass; without this a row would carry
                // the previous batsman's totals forward.
                runs = 0;
                balls = 0;
                oversRun = 0;
                oversWick = 0;
                status = "not out";
                outBY = "-";
                threes = 0;
                sixes = 0;
                fours = 0;
                // Rows are inflated with a null parent and attachToRoot false, so the root's
                // layout_ attributes are not applied. The view is attached later with addView.
                LayoutInflater layoutInflater = LayoutInflater.from(ScoreCardSecond_Activity.this);
                View view = layoutInflater.inflate(R.layout.score_adapter, null, false);
                // The shared row fields are pointed at this freshly inflated row's TextViews
                // before any setText, so each pass writes into its own row.
                txtAdpPlayername = (TextView) view.findViewById(R.id.txtAdpPlayername);
                txtAdp3S = (TextView) view.findViewById(R.id.txtAdp3S);
                txtAdp4s = (TextView) view.findViewById(R.id.txtAdp4s);
                txtAdp6S = (TextView) view.findViewById(R.id.txtAdp6S);
                txtAdpBoll = (TextView) view.findViewById(R.id.txtAdpBoll);
                txtAdpStatus = (TextView) view.findViewById(R.id.txtAdpStatus);
                txtAdpOutBy = (TextView) view.findViewById(R.id.txtAdpOutBy);
                txtAdapterRuns = (TextView) view.findViewById(R.id.txtAdapterRuns);

                View viewOvers = layoutInflater.inflate(R.layout.scorecard_adapter_overs, null, false);
                txtAdapterOversName = (TextView) viewOvers.findViewById(R.id.txtAdapterOversName);
                txtAdapterOversOvers = (TextView) viewOvers.findViewById(R.id.txtAdapterOversOvers);
                txtAdapterOversRuns = (TextView) viewOvers.findViewById(R.id.txtAdapterOversRuns);
                txtAdapterOversWickets = (TextView) viewOvers.findViewById(R.id.txtAdapterOversWickets);

                if (i == 0) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer1);

                    // One pass over all records does two independent tests per delivery. It checks
                    // whether this row's batsman faced it and whether this row's bowler bowled it,
                    // so one record can count toward both columns.
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer1)) {
                            // The score string is parsed with Integer.parseInt, which throws
                            // NumberFormatException for a non-numeric or empty value. Any such
                            // record would stop the whole screen from building.
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            // Every matching record counts as one ball faced, whatever its score.
                            // Example: scores "4", "0", "6", "3" give balls 4, runs 13, one each
                            // of threes, fours and sixes.
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            // A wicket flag of "1" marks the batsman out and records that
                            // delivery's bowler. If several of his records carry the flag, the
                            // last one in list order decides outBY.
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        // Bowler figures: runs conceded are the sum of scores on that bowler's
                        // deliveries, and wickets are the count of those flagged "1". Example:
                        // "2", "0", "4" with one flag gives 6 runs and 1 wicket.
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer6)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");

                    txtAdapterOversName.setText(SharedPrefs.T1_payer6);
                    // The overs cell is set to "1" only when the bowler conceded at least one run.
                    // With zero runs it keeps whatever text the layout supplies.
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Second row: batsman T1_payer2 against bowler T1_payer7, counted the same way as
                // the first row.
                if (i == 1) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer2);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer2)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer7)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer7);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Third row: batsman T1_payer3 against bowler T1_payer8.
                if (i == 2) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer3);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer3)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer8)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer8);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Fourth row: batsman T1_payer4 against bowler T1_payer9.
                if (i == 3) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer4);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer4)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer9)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer9);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Fifth row: batsman T1_payer5 against bowler T1_payer10.
                if (i == 4) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer5);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer5)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer10)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer10);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Batting and bowling rows go into two parallel containers in the same order, so
                // index i in one lines up with index i in the other.
                llViewScoreDisplay.addView(view);
                llViewOversDisply.addView(viewOvers);
            }
        } else {
            // Mirror of the branch above with the name groups swapped: batsmen are T1_payer6 to
            // T1_payer10 and bowlers T1_payer1 to T1_payer5, each paired by position.
            int runs = 0;
            String status = "not out", outBY = "-";
            int threes = 0;
            int fours = 0;
            int sixes = 0;
            int balls = 0;
            int oversRun = 0;
            int oversWick = 0;
            for (int i = 0; i < 5; i++) {
                // Counters are reset per row here too, for the same reason as in the other branch.
                runs = 0;
                oversRun = 0;
                oversWick = 0;
                balls = 0;
                status = "not out";
                outBY = "-";
                threes = 0;
                sixes = 0;
                fours = 0;
                LayoutInflater layoutInflater = LayoutInflater.from(ScoreCardSecond_Activity.this);
                // Same inflation as the other branch: a null parent, attached by addView at the
                // end of the pass.
                View view = layoutInflater.inflate(R.layout.score_adapter, null, false);
                txtAdpPlayername = (TextView) view.findViewById(R.id.txtAdpPlayername);
                txtAdp3S = (TextView) view.findViewById(R.id.txtAdp3S);
                txtAdp4s = (TextView) view.findViewById(R.id.txtAdp4s);
                txtAdp6S = (TextView) view.findViewById(R.id.txtAdp6S);
                txtAdpBoll = (TextView) view.findViewById(R.id.txtAdpBoll);
                txtAdpStatus = (TextView) view.findViewById(R.id.txtAdpStatus);
                txtAdpOutBy = (TextView) view.findViewById(R.id.txtAdpOutBy);
                txtAdapterRuns = (TextView) view.findViewById(R.id.txtAdapterRuns);

                View viewOvers = layoutInflater.inflate(R.layout.scorecard_adapter_overs, null, false);
                txtAdapterOversName = (TextView) viewOvers.findViewById(R.id.txtAdapterOversName);
                txtAdapterOversOvers = (TextView) viewOvers.findViewById(R.id.txtAdapterOversOvers);
                txtAdapterOversRuns = (TextView) viewOvers.findViewById(R.id.txtAdapterOversRuns);
                txtAdapterOversWickets = (TextView) viewOvers.findViewById(R.id.txtAdapterOversWickets);

                if (i == 0) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer6);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        // Logs every name comparison for the first row only, including
                        // non-matches.
                        Log.e("2nd cardddd", arrCricketBoll.get(j).getC_playername() + "   com      " + SharedPrefs.T1_payer6);
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer6)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            // As above, the last wicket-flagged record for this batsman sets outBY
                            // and the "Out" status.
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        // The first row's bowler here is T1_payer1, so this branch shows the
                        // opposite pairing from the "BAT" branch.
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer1)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer1);
                    // Same rule as above: the overs cell is written only when the bowler's runs
                    // are non-zero.
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Second row: batsman T1_payer7 against bowler T1_payer2.
                if (i == 1) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer7);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer7)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer2)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer2);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Third row: batsman T1_payer8 against bowler T1_payer3.
                if (i == 2) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer8);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer8)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer3)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer3);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Fourth row: batsman T1_payer9 against bowler T1_payer4.
                if (i == 3) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer9);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer9)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer4)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer4);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Fifth row: batsman T1_payer10 against bowler T1_payer5.
                if (i == 4) {
                    txtAdpPlayername.setText(SharedPrefs.T1_payer10);
                    for (int j = 0; j < arrCricketBoll.size(); j++) {
                        if (arrCricketBoll.get(j).getC_playername().equals(SharedPrefs.T1_payer10)) {
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 3) {
                                threes = threes + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 4) {
                                fours = fours + 1;
                            }
                            if (Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score()) == 6) {
                                sixes = sixes + 1;
                            }
                            balls = balls + 1;
                            runs = runs + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                outBY = arrCricketBoll.get(j).getC_bowlername();
                                status = "Out";
                            }
                        }
                        if (arrCricketBoll.get(j).getC_bowlername().equals(SharedPrefs.T1_payer5)) {
                            oversRun = oversRun + Integer.parseInt(arrCricketBoll.get(j).getC_palyer_score());
                            if (arrCricketBoll.get(j).getC_bowler_wicket().equals("1")) {
                                oversWick = oversWick + 1;
                            }
                        }
                    }
                    txtAdp3S.setText(threes + "");
                    txtAdp4s.setText(fours + "");
                    txtAdp6S.setText(sixes + "");
                    txtAdpBoll.setText(balls + "");
                    txtAdpStatus.setText(status + "");
                    txtAdpOutBy.setText(outBY + "");
                    txtAdapterRuns.setText(runs + "");
                    txtAdapterOversName.setText(SharedPrefs.T1_payer5);
                    if (oversRun != 0) {
                        txtAdapterOversOvers.setText("1");
                    }
                    txtAdapterOversRuns.setText(oversRun + "");
                    txtAdapterOversWickets.setText(oversWick + "");
                }
                // Rows are appended in pass order 0 to 4, so the on-screen order matches the
                // player numbering.
                llViewScoreDisplay.addView(view);
                llViewOversDisply.addView(viewOvers);
            }
        }
    }

    private void BindLisner() {
        // Play-again does the same as back, apart from the slide animation: it clears up to
        // SelectTeam_Activity and finishes this screen.
        btnPlayMatchAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SelectTeam_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        // The innings total counts every record, not just the ten named players. It sums the
        // parsed scores, counts "1" wicket flags, and treats each record as one ball.
        int runs = 0;
        int wickets = 0;
        int balls = 0;
        for (int n = 0; n < arrCricketBoll.size(); n++) {
            runs = runs + Integer.parseInt(arrCricketBoll.get(n).getC_palyer_score());
            if (arrCricketBoll.get(n).getC_bowler_wicket().equals("1")) {
                wickets = wickets + 1;
            }
            balls = balls + 1;
        }
        // Integer division gives whole overs, and the remainder is the balls of the current over.
        // Example: 14 balls gives overs 2 and 14 - 12 = 2, so 23 runs and 1 wicket read "23/1 in
        // 2.2 Overs" (with two spaces after "in").
        int overs = balls / 6;
        txtScore.setText(runs + "/" + wickets + " in  " + overs + "." + (balls - (overs * 6)) + " Overs");
        // Switches to the first-innings card without attaching any extras, then finishes this
        // activity so the two cards replace each other rather than stacking.
        llViewScore1st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScoreCardSecond_Activity.this, ScoreCard_Activity.class));
                finish();
            }
        });
        llViewScore2st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void BindView() {
        // Every lookup runs against scorecardsecond_layout, so this must run after setContentView.
        // An id missing from that layout would leave its field null and fail later in BindLisner
        // or onCreate.
        btnPlayMatchAgain = (Button) findViewById(R.id.btnPlayMatchAgain);
        llViewScore1st = (LinearLayout) findViewById(R.id.llViewScore1st);
        llViewScore2st = (LinearLayout) findViewById(R.id.llViewScore2st);
        txtScore = (TextView) findViewById(R.id.txtScore);
        txtCountryname2nd = (TextView) findViewById(R.id.txtCountryname2nd);
        txtCountryname = (TextView) findViewById(R.id.txtCountryname);
        // These two containers receive the rows that SetLayout inflates, and they are the only
        // views it adds to.
        llViewOversDisply = (LinearLayout) findViewById(R.id.llViewOversDisply);
        llViewScoreDisplay = (LinearLayout) findViewById(R.id.llViewScoreDisplay);
    }

    private void showInterstitial() {
    }
}
