/*
 * Shows the splash layout, logs the display width, then after three seconds opens First_Activity
 * and finishes itself.
 */
package com.belnebex.peparcricket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;

public class Splash_Activity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        Log.e("widtg",width+" ");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Splash_Activity.this, First_Activity.class);
                startActivity(i);
                // Finishing takes the splash screen off the back stack, so Back does not return to
                // it.
                finish();
            }
        }, 3000);



    }
}
