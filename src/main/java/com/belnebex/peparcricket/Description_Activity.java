/*
 * Shows a fixed block of game instructions under a banner ad. The ad container stays hidden until
 * the ad network reports a loaded ad, and the ad view is destroyed along with the activity.
 */
package com.belnebex.peparcricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Description_Activity extends AppCompatActivity{

    TextView ScrollTextView;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description_layout);

        /*banner ads*/
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.removeAllViews();
        // The container starts hidden so the screen shows no empty strip. Only onAdLoaded makes it
        // visible, so a failed load leaves it GONE for the life of the screen.
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // The listener is attached after loadAd has been called. Apart from onAdLoaded, every
        // callback only writes a log line.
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

        ScrollTextView=(TextView)findViewById(R.id.ScrollTextView);
        // The whole description is one string built by concatenation. Each instruction line is
        // separated from the next by a blank line ("\n\n").
        ScrollTextView.setText("Five – Five: 5 Wickets “F5 Book Cricket” is popular among students in schools. Kids play this game when they feel bored. Anyone can play and enjoy this “F5 Book Cricket” Game."+
       "Instructions"+"\n\n"
        +"\t2 Cricket teams will play. 10 International teams are lined up in the App. You can set your own team and your player names as well. Easy to select or customize."+"\n\n"
        +"\tEach team will have 5 players."+"\n\n"
        +"\tEach bowler will have one over to bowl."+"\n\n"
        +"\tEach player will score either 1, 2, 3, 4 & 6 OR will get out in a single ball."+"\n\n"
        +"-\tExclusive Scoreboard is available to review the team score."+"\n \n"
        +"-\tResults will be declared with Winner & Runner up Cups.\n");
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy so the ad SDK can release its resources
        // while the activity still exists.
        adView.destroy();
        super.onDestroy();
    }
}
