/*
 * Drives the single-page and double-page renders against a PageFlip under Robolectric native
 * graphics, then reads pixels back to check what was drawn. ball() sets the static ball outcome in
 * Choose_Detail_Activity, and that outcome picks the page colour and text. A forward flip is
 * simulated by setting the flip state, after which onEndedDrawing moves the render on. The colour
 * constants are the ARGB values expected at a page's centre.
 */
package com.belnebex.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.belnebex.peparcricket.Choose_Detail_Activity;
import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageRenderTest {
    private static final int OUT_PAGE = 0xFF6D4C41, SCORE_PAGE = 0xFF004D40, SIX = 0xFF8E24AA, WICKET = 0xFFE53935;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Test
    public void singlePageShowsTheBallAndTurnsToTheNextPageAfterAForwardFlip() {
        PageFlip flip = new PageFlip(new Page(300, 400, false), null);
        SinglePageRender render = new SinglePageRender(context, flip, handler, 1);
        // The surface matches the 300 by 400 page, so (150, 200) is the page centre.
        render.onSurfaceChanged(300, 400);
        ball(0, 4);
        render.onDrawFrame();
        Bitmap page = flip.getFirstPage().getFirstTexture();
        assertEquals(SCORE_PAGE, page.getPixel(150, 200));
        assertTrue(textWidth(page, Color.WHITE) > 0);

        // While a forward flip runs, onEndedDrawing answers true and the next ball is drawn onto
        // the second texture, the page being turned to.
        flip.setFlip(PageFlipState.FORWARD_FLIP, true);
        assertTrue(render.onEndedDrawing(1));
        ball(1, 0);
        render.onDrawFrame();
        Bitmap next = flip.getFirstPage().getSecondTexture();
        assertEquals(OUT_PAGE, next.getPixel(150, 200));
        // Ending the flip advances mPageNo from 1 to 2 and returns the command to 2, the resting
        // frame. The page drawn for the second ball becomes the first texture.
        flip.setFlip(PageFlipState.END_WITH_FORWARD, false);
        assertTrue(render.onEndedDrawing(1));
        assertEquals(2, render.mPageNo);
        assertEquals(2, render.mDrawCommand);
        assertSame(next, flip.getFirstPage().getFirstTexture());
    }

    @Test
    public void doublePagesShowThePictureLeftAndTheScoreRightAndMoveOnBySpreads() {
        Page right = new Page(300, 400, false), left = new Page(300, 400, true);
        PageFlip flip = new PageFlip(right, left);
        DoublePagesRender render = new DoublePagesRender(context, flip, handler, 3);
        // 600 wide holds two 300-wide pages: the left shows the ball's picture, the right its
        // score as black text on white.
        render.onSurfaceChanged(600, 400);
        ball(0, 6);
        render.onDrawFrame();
        assertEquals(SIX, left.getFirstTexture().getPixel(150, 200));
        assertEquals(Color.WHITE, right.getFirstTexture().getPixel(150, 200));
        int six = textWidth(right.getFirstTexture(), Color.BLACK);

        flip.setFlip(PageFlipState.FORWARD_FLIP, true);
        render.onEndedDrawing(1);
        ball(1, 0);
        render.onDrawFrame();
        flip.setFlip(PageFlipState.END_WITH_FORWARD, false);
        render.onEndedDrawing(1);
        // A forward flip of a spread moves two pages, from 3 to 5.
        assertEquals(5, render.mPageNo);
        assertEquals(WICKET, left.getFirstTexture().getPixel(150, 200));
        // The wicket's text spans more columns than the six's did.
        assertTrue(textWidth(right.getFirstTexture(), Color.BLACK) > six);
        assertTrue(six > 0);
    }

    private static void ball(int wicket, int score) {
        Choose_Detail_Activity.is_wicket = wicket;
        Choose_Detail_Activity.BallScore = score;
    }

    /** How many columns of the page's lower half hold a pixel of the text's colour. */
    private static int textWidth(Bitmap page, int colour) {
        int columns = 0;
        for (int x = 0; x < page.getWidth(); x++) {
            for (int y = page.getHeight() / 2; y < page.getHeight(); y++) {
                if (page.getPixel(x, y) == colour) {
                    columns++;
                    // Stopping at the first match counts each column once, however many text
                    // pixels it holds.
                    break;
                }
            }
        }
        return columns;
    }
}
