package com.belnebex.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

import com.eschao.android.widget.pageflip.PageFlip;

/**
 * Base of the page renders: draws pages into mBitmap through mCanvas and hands them to PageFlip.
 */
public abstract class PageRender {
    protected Context mContext;
    protected PageFlip mPageFlip;
    protected Handler mHandler;
    protected int mPageNo;
    /**
     * 0 and 1 draw animation frames, 2 draws the resting frame.
     */
    protected int mDrawCommand;
    protected Bitmap mBitmap;
    protected Bitmap mBackgroundBitmap;
    protected Canvas mCanvas;

    public PageRender(Context context, PageFlip pageFlip, Handler handler, int pageNo) {
        mContext = context;
        mPageFlip = pageFlip;
        mHandler = handler;
        mPageNo = pageNo;
        // Starts on the resting frame.
        mDrawCommand = 2;
        // The canvas has no bitmap yet; drawing needs one to be set first.
        mCanvas = new Canvas();
    }

    /**
     * Turns a size in sp into pixels.
     */
    protected int calcFontSize(int size) {
        // Example: 15 sp at a scaledDensity of 1.5 is 22.5, which the int cast truncates to 22 px.
        return (int) (size * mContext.getResources().getDisplayMetrics().scaledDensity);
    }

    public abstract void onDrawFrame();

    public abstract void onSurfaceChanged(int width, int height);

    public abstract boolean canFlipForward();

    public abstract boolean canFlipBackward();

    public abstract boolean onEndedDrawing(int cmd);
}
