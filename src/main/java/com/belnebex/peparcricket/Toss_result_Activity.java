/*
 * Runs the coin-toss screen of a cricket game. It takes the user's call from the launching Intent,
 * draws a random side and shows whether the user's team won. A win shows a radio group whose
 * choice writes "BAT" or "BOW" into the static SharedPrefs.CURRENT_INNING. A loss waits four
 * seconds behind a spinner, then picks the opponent's choice at random and stores the opposite for
 * the user's team. Either path ends by showing the last-play panel, whose button opens
 * Choose_Detail_Activity, while a banner ad loads in a container that stays hidden until the ad
 * arrives.
 */
package com.belnebex.peparcricket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnebex.model.SharedPrefs;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Random;

public class Toss_result_Activity extends AppCompatActivity {
    TextView txtTossTeamA, txtTossTeamAContent, txtTossLastmessage, txtTossResult, txtTossResultTitle;
    ImageView imgCoinhead, imgCoinToass, imgHomeToss;
    RadioGroup RdgSelectbatting;
    Button btnLastPlay;
    LinearLayout llViewTossCoin, llViewTeamChooseDisplay, llviewLastPlay;
    /**
     * UserSelection is the call passed in the "user" extra; RandomSelection is the drawn side and
     * is only ever "HEADS" or "TAILS". The two are compared with equals, so the user wins only
     * when the extra uses exactly one of those spellings.
     */
    String UserSelection, RandomSelection;
    int boll = 0;
    SpinKitView progressKit;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toss_result_layout);
        BindView();

        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

// Add the ad view to your activity layout
        adContainer.removeAllViews();adContainer.setVisibility(View.GONE);
        // The container is GONE when the banner is added and only onAdLoaded makes it visible, so
        // a failed request leaves no empty banner space.
        adContainer.addView(adView);

// Request an ad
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
        // Precondition: the starting Intent must carry extras with a "user" string. A null value
        // here would fail at the equals calls below.
        UserSelection = getIntent().getExtras().getString("user");

        llViewTeamChooseDisplay.setVisibility(View.VISIBLE);
        txtTossTeamA.setText(SharedPrefs.TEAM_NAME + " ");
        txtTossTeamAContent.setText("Select HEADS");
        // Any value other than exactly "HEADS", including "TAILS", is shown as a call for tails.
        // The "Select HEADS" text set just above is therefore always replaced.
        if (UserSelection.equals("HEADS")) {
            txtTossTeamAContent.setText(" asked for Head");

        } else {

            txtTossTeamAContent.setText(" asked for Tail");
        }

        llViewTossCoin.setVisibility(View.GONE);
        Random rand = new Random();

        // nextInt(2) yields 0 or 1 with equal chance, with 0 meaning heads. Only tails swaps in
        // the toss drawable; on heads the image keeps whatever the layout gives it.
        int n = rand.nextInt(2);
        if (n == 0) {
            RandomSelection = "HEADS";
        } else {
            RandomSelection = "TAILS";
            imgHomeToss.setImageResource(R.drawable.toss);
        }
        imgHomeToss.setVisibility(View.VISIBLE);
        txtTossResult.setVisibility(View.GONE);

        if (UserSelection.equals(RandomSelection)) {
            txtTossResult.setVisibility(View.VISIBLE);
            txtTossResult.setText("Your Team" + " " + SharedPrefs.TEAM_NAME + " Won The Toss");
            RdgSelectbatting.setVisibility(View.VISIBLE);
            txtTossResultTitle.setVisibility(View.VISIBLE);

        } else {
            progressKit.setVisibility(View.VISIBLE);
            // The Handler is created on the UI thread, so the delayed Runnable also runs there and
            // may touch views directly. The 4000 ms delay keeps the spinner on screen before the
            // loss is revealed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    txtTossResult.setVisibility(View.VISIBLE);
                    RdgSelectbatting.setVisibility(View.GONE);
                    txtTossResultTitle.setVisibility(View.GONE);
                    progressKit.setVisibility(View.GONE);


                    Random rand = new Random();
                    int n = rand.nextInt(2);
                    // CURRENT_INNING records the user's team, so it is the opposite of the
                    // opponent's pick. For example, n = 0 means the opponent bowls, which stores
                    // "BAT".
                    if (n == 0) {
                        SharedPrefs.CURRENT_INNING = "BAT";
                        txtTossResult.setText(Html.fromHtml("Your Team " + SharedPrefs.TEAM_NAME + " " + "Lost The Toss.<br><br> Opponent team <b>" + SharedPrefs.OPPONENT_NAME + "</b> Choose Bowling."));


                    } else {
                        SharedPrefs.CURRENT_INNING = "BOW";
                        txtTossResult.setText(Html.fromHtml("Your Team " + SharedPrefs.TEAM_NAME + " " + "Lost The Toss.<br><br> Opponent team <b>" + SharedPrefs.OPPONENT_NAME + "</b> Choose Batting."));
                    }
                    llviewLastPlay.setVisibility(View.VISIBLE);
                    txtTossLastmessage.setVisibility(View.GONE);

                    txtTossLastmessage.setText("Your Team" + " " + SharedPrefs.OPPONENT_NAME + " won the Toss and Opted to Bat");
                }
            }, 4000);

        }

        // The listener is attached on both paths, but the group is only made visible when the toss
        // is won. It fires on each change of selection: the bowling button stores "BOW", and any
        // other checked id stores "BAT". On the win path, the last-play panel is shown here only
        // once a choice is made.
        RdgSelectbatting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.RdHomeBowling) {
                    SharedPrefs.CURRENT_INNING = "BOW";
                    llviewLastPlay.setVisibility(View.VISIBLE);
                    txtTossLastmessage.setText("Your Team" + " " + SharedPrefs.TEAM_NAME + " won the Toss and Opted to Bowl ");

                } else {
                    llviewLastPlay.setVisibility(View.VISIBLE);
                    SharedPrefs.CURRENT_INNING = "BAT";
                    txtTossLastmessage.setText("Your Team" + " " + SharedPrefs.TEAM_NAME + " won the Toss and Opted to Bat ");

                }
            }
        });


        btnLastPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity stays on the back stack, so pressing back in the next screen
                // returns here with the reverse slide set in onBackPressed.
                startActivity(new Intent(Toss_result_Activity.this, Choose_Detail_Activity.class));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onDestroy() {
        // Destroying the banner before super releases the ad view along with the activity.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and would
     * return null before it exists.
     */
    private void BindView() {
        progressKit = (SpinKitView) findViewById(R.id.progressKit);
        txtTossResultTitle = (TextView) findViewById(R.id.txtTossResultTitle);
        llviewLastPlay = (LinearLayout) findViewById(R.id.llviewLastPlay);
        btnLastPlay = (Button) findViewById(R.id.btnLastPlay);
        txtTossLastmessage = (TextView) findViewById(R.id.txtTossLastmessage);
        txtTossTeamAContent = (TextView) findViewById(R.id.txtTossTeamAContent);
        txtTossTeamA = (TextView) findViewById(R.id.txtTossTeamA);
        llViewTeamChooseDisplay = (LinearLayout) findViewById(R.id.llViewTeamChooseDisplay);
        llViewTossCoin = (LinearLayout) findViewById(R.id.llViewTossCoin);
        imgCoinhead = (ImageView) findViewById(R.id.imgCoinhead);
        imgCoinToass = (ImageView) findViewById(R.id.imgCoinToass);
        imgHomeToss = (ImageView) findViewById(R.id.imgHomeToss);
        RdgSelectbatting = (RadioGroup) findViewById(R.id.RdgSelectbatting);
        txtTossResult = (TextView) findViewById(R.id.txtTossResult);
    }

}
