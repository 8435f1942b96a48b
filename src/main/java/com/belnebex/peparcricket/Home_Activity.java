/*
 * Drives the toss screen. Tapping the heads or tails image opens the toss result screen and passes
 * the choice as the "user" extra. The batting and bowling buttons set the static
 * SharedPrefs.CURRENT_INNING and open the detail screen. Tapping the toss result text schedules a
 * move to team selection three seconds later. One Handler holds that pending move: each tap clears
 * it before posting again, and onDestroy clears it. A banner ad is shown the same way as on the
 * other screens.
 */
package com.belnebex.peparcricket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnebex.model.SharedPrefs;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Home_Activity extends AppCompatActivity {

    /**
     * UserSelection holds the side from the last coin tap and is sent on as the "user" extra.
     */
    String RandomSelection,UserSelection;
    TextView txtTossTeamB,txtTossTeamBContent,txtTossTeamAContent,txtTossTeamA,txtTossResult;
    LinearLayout llViewTeamChooseDisplay,llViewTossCoin,llHomeWin;
    ImageView imgCoinhead,imgHomeToss,imgCoinToass;
    Button btnHomeBatting,btnHomeBowling;
    int boll=0;
    AdView adView;
    /**
     * The Handler is created when the activity is constructed on the main thread, so its delayed
     * runnables run on the UI thread. It is the only Handler here, so
     * removeCallbacksAndMessages(null) drops every pending launch.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        /*banner ads*/
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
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

        // BindView must run first. BindListner attaches listeners to the views it looks up, and
        // those fields would still be null if the order were reversed.
        BindView();
        BindListner();
    }

    private void BindView() {
        txtTossTeamB=(TextView)findViewById(R.id.txtTossTeamB);
        txtTossTeamBContent=(TextView)findViewById(R.id.txtTossTeamBContent);

        txtTossTeamAContent=(TextView)findViewById(R.id.txtTossTeamAContent);
        txtTossTeamA=(TextView)findViewById(R.id.txtTossTeamA);

        llViewTeamChooseDisplay=(LinearLayout)findViewById(R.id.llViewTeamChooseDisplay);
        llViewTossCoin=(LinearLayout)findViewById(R.id.llViewTossCoin);

        imgCoinhead=(ImageView)findViewById(R.id.imgCoinhead);
        imgCoinToass=(ImageView)findViewById(R.id.imgCoinToass);
        imgHomeToss=(ImageView)findViewById(R.id.imgHomeToss);

        llHomeWin=(LinearLayout)findViewById(R.id.llHomeWin);

        btnHomeBatting=(Button)findViewById(R.id.btnHomeBatting);
        btnHomeBowling=(Button)findViewById(R.id.btnHomeBowling);

        txtTossResult=(TextView)findViewById(R.id.txtTossResult);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, so the reverse slide set here plays as the
        // screen closes.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);


    }

    private void BindListner() {
        imgCoinhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The literal "HEADS" (or "TAILS" below) is the exact value the toss result screen
                // receives under the key "user".
                UserSelection = "HEADS";
                startActivity(new Intent(Home_Activity.this,Toss_result_Activity.class).putExtra("user",UserSelection));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

        });

        imgCoinToass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserSelection = "TAILS";
                startActivity(new Intent(Home_Activity.this,Toss_result_Activity.class).putExtra("user",UserSelection));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        btnHomeBowling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CURRENT_INNING is a static field, not a value written through save(). It lives
                // only in memory and is set to "BOW" here and "BAT" for batting just before the
                // detail screen opens.
                SharedPrefs.CURRENT_INNING="BOW";
                Intent intent=new Intent(Home_Activity.this,Choose_Detail_Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });

        btnHomeBatting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefs.CURRENT_INNING="BAT";
                Intent intent=new Intent(Home_Activity.this,Choose_Detail_Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });


        // A tap replaces any launch an earlier tap scheduled, and onDestroy cancels it.
        txtTossResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means rapid repeated taps leave a single launch, scheduled three
                // seconds after the last tap.
                handler.removeCallbacksAndMessages(null);

                // Moves on to team selection after 3 seconds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // This delayed path always sets batting, whichever side the toss produced.
                        SharedPrefs.CURRENT_INNING="BAT";
                        Intent intent=new Intent(Home_Activity.this,SelectTeam_Activity.class);
                        startActivity(intent);
                        // Finishing removes the toss screen from the back stack, so pressing back
                        // from team selection does not return here.
                        finish();

                    }
                }, 3000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending runnable from starting team selection after this screen
        // has gone.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        super.onDestroy();
    }
}
