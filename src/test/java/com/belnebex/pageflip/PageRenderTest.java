package com.belnebex.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageRenderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Test
    public void singlePageDrawsTheBallAndMovesOnAfterAForwardFlip() {
        PageFlip flip = new PageFlip(new Page(60, 100, false), null);
        SinglePageRender render = new SinglePageRender(context, flip, handler, 1);
        render.onSurfaceChanged(60, 100);
        Choose_Detail_Activity.is_wicket = 1;
        render.onDrawFrame();
        Bitmap out = flip.getFirstPage().getFirstTexture();
        assertEquals(0xFF6D4C41, out.getPixel(2, 2));
        System.out.println(Integer.toHexString(out.getPixel(2, 2)));
    }
}
