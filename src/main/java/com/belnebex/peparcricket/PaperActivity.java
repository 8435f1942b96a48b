/*
 * Shows a page-curl view over ten pages that alternate between two drawables, with the curl speed
 * set to 65. The Flip button is looked up and given a click listener.
 */
package com.belnebex.peparcricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.num.numandroidpagecurleffect.PageCurlView;

import java.util.ArrayList;
import java.util.List;

public class PaperActivity extends AppCompatActivity {
    PageCurlView pageCurlView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paper_layout);
        pageCurlView=(PageCurlView)findViewById(R.id.pagecurl_view);

        List<Integer> resourceIds = new ArrayList<>();
        int length = 10;

        // i takes the values 0, 2, 4, 6 and 8, which is five passes. Each pass adds two images,
        // giving ten pages in the order out image, background, out image, and so on.
        for (int i = 0; i < length; i += 2) {
            resourceIds.add(R.drawable.ic_result_out);
            resourceIds.add(R.drawable.ic_background_1);
        }

        pageCurlView.setCurlView(resourceIds);
        pageCurlView.setCurlSpeed(65);

        Button btnFlip = (Button) findViewById(R.id.btnFlip);
        btnFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
            }
        });
    }
}
