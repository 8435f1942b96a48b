/*
 * Checks that the page curl view in PaperActivity starts on the out picture and that a click moves
 * it to the next drawable, each read back by the resource it was created from.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaperTest {

    @Test
    public void pageCurlViewShowsItsPagesInTurn() {
        Activity paper = Robolectric.buildActivity(PaperActivity.class).setup().get();
        ImageView pages = paper.findViewById(R.id.pagecurl_view);
        assertEquals(R.drawable.ic_result_out, shadowOf(pages.getDrawable()).getCreatedFromResId());
        pages.performClick();
        assertEquals(R.drawable.ic_background_1, shadowOf(pages.getDrawable()).getCreatedFromResId());
    }
}
