/*
 * Runs the main menu. Four buttons lead to team selection, saved results, the description screen
 * and a system share chooser, and every in-app launch slides in from the right. A toggle stores a
 * notification on/off flag in SharedPrefs as "1" or "0", and onResume reads it back so the toggle
 * always matches the stored value. A banner ad sits in a container that stays hidden until an ad
 * loads.
 */
package com.belnebex.peparcricket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.belnebex.model.SharedPrefs;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class First_Activity extends AppCompatActivity {
    /**
     * btnFirstShare sends a fixed text through whichever app the user picks in the chooser.
     */
    Button btnFirstDesc,btnFirstPlay,btnFirstResult,btnFirstShare;
    ToggleButton toggleFirst;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_layout);

        /*banner ads*/
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.removeAllViews();
        // The container is hidden until onAdLoaded shows it, so a load error leaves no blank space
        // on the menu.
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

          btnFirstPlay=(Button)findViewById(R.id.btnFirstPlay);
       btnFirstResult=(Button)findViewById(R.id.btnFirstResult);
        // Play opens team selection. overridePendingTransition runs right after startActivity so
        // that the slide animation applies to this launch.
        btnFirstPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(First_Activity.this, SelectTeam_Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        btnFirstResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(First_Activity.this, Result_Activity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });


        btnFirstDesc=(Button)findViewById(R.id.btnFirstDesc);
        btnFirstDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(First_Activity.this, Description_Activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });


        btnFirstShare=(Button)findViewById(R.id.btnFirstShare);
        btnFirstShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with type text/plain offers any app that accepts plain text.
                // Wrapping the intent in createChooser shows the picker every time instead of
                // reusing a default app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hey, Do you remember the Book Cricket we play in school days... " +
                        "Now we will play the same here in 'F5 Book Cricket'." +
                        " It is Five five Book Cricket. Let us Enjoy our Times & Have fun";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "F5 Book Cricket");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

        // onResume sets the toggle from the saved value each time the menu comes to the front.
        toggleFirst = (ToggleButton) findViewById(R.id.toggleFirst);
        // onResume's setChecked also fires this listener whenever it changes the state. In that
        // case it saves the same value it just read, so the stored flag is unchanged.
        toggleFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The flag is stored as a string, not a boolean. onResume treats only "1" as
                    // on.
                    SharedPrefs.save(First_Activity.this,"notification_on_off","1");
                  } else {
                    SharedPrefs.save(First_Activity.this,"notification_on_off","0");
                       }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read again each time the menu comes to the front, so a value changed
        // elsewhere shows here. Because only equals("1") counts as on, any other stored string
        // shows the toggle unchecked.
        toggleFirst.setChecked(SharedPrefs.getString(this, "notification_on_off").equals("1"));
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity itself so the ad SDK releases its view.
        adView.destroy();
        super.onDestroy();
    }
}
