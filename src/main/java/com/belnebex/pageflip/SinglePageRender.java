/*
 * Renders a single page through a PageFlip, using the same frame cycle as the two-page renderer:
 * onDrawFrame paints any missing texture into the shared mBitmap, then draws a flip frame or a
 * page frame, depending on mDrawCommand. It then posts message 1 to mHandler, and onEndedDrawing
 * sets the next command. mPageNo is changed in three places: a forward flip that completes
 * increments it, and painting the first texture during a backward flip decrements it.
 */
package com.belnebex.pageflip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belnebex.peparcricket.Choose_Detail_Activity;
import com.belnebex.peparcricket.R;
import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;

public class SinglePageRender extends PageRender {
    public SinglePageRender(Context context, PageFlip flip, Handler handler, int pageNo) {
        super(context, flip, handler, pageNo);
    }

    @Override
    public void onDrawFrame() {
        mPageFlip.deleteUnusedTextures();

        Page page = mPageFlip.getFirstPage();

        switch (mDrawCommand) {
            case 0:
            case 1:
                // During a forward flip, the next page, mPageNo + 1, becomes the second texture,
                // which is revealed under the turning page.
                if (mPageFlip.getFlipState() == PageFlipState.FORWARD_FLIP) {
                    if (!page.isSecondTextureSet()) {
                        drawPage(mPageNo + 1);
                        page.setSecondTexture(mBitmap);
                    }
                } else {
                    if (!page.isFirstTextureSet()) {
                        // The pre-decrement changes mPageNo itself, so with mPageNo 5 page 4 is
                        // painted and the counter is left at 4. This happens only while the first
                        // texture is missing.
                        drawPage(--mPageNo);
                        page.setFirstTexture(mBitmap);
                    }
                }
                mPageFlip.drawFlipFrame();
                break;

            case 2:
                // In the static state, the current page is painted only if the first texture was
                // cleared, for example by deleteUnusedTextures.
                if (!page.isFirstTextureSet()) {
                    drawPage(mPageNo);
                    page.setFirstTexture(mBitmap);
                }
                mPageFlip.drawPageFrame();
                break;
        }

        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = mDrawCommand;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        if (mBackgroundBitmap != null) {
            mBackgroundBitmap.recycle();
        }

        if (mBitmap != null) {
            mBitmap.recycle();
        }

        // Get current page width and height
        Page page = mPageFlip.getFirstPage();
        // The bitmap matches the page size, but the loader is given the surface's width and
        // height.
        mBitmap = Bitmap.createBitmap((int)page.width(), (int)page.height(), Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);

        // start next bitmap loading
        LoadBitmapTask.get(mContext).set(width, height, 1);
    }

    @Override
    public boolean canFlipForward() {
        // Pages up to 20000 are allowed, so from mPageNo 19999 one more forward flip is possible.
        return mPageNo < 20000;
    }

    @Override
    public boolean canFlipBackward() {
        // can't flip backward before reading first page
        if (mPageNo > 1) {
            // Before allowing the backward flip, the current first texture is copied into the
            // second slot. Calling this check therefore changes the page state, not only answers
            // the question.
            Page rightPage = mPageFlip.getFirstPage();
            rightPage.setSecondTextureWithFirst();
            return true;
        }

        return false;
    }

    @Override
    public boolean onEndedDrawing(int cmd) {
        if (cmd == 1) {
            // Command 1 stays in effect while the animation runs; commands other than 1 return
            // false.
            if (mPageFlip.animating()) {
                // keep drawing animation frames
                mDrawCommand = 1;
                return true;
            }

            PageFlipState state = mPageFlip.getFlipState();
            if (state == PageFlipState.END_WITH_FORWARD) {
                // After a completed forward flip, the revealed page's texture becomes the first
                // texture, and the counter advances by one.
                mPageFlip.getFirstPage().setFirstTextureWithSecond();
                mPageNo++;
            }

            mDrawCommand = 2;
            return true;
        }

        return false;
    }

    private void drawPage(int pageNo) {

        Log.e("page number",""+pageNo+"   ");

        int canvasWidth = mCanvas.getWidth();
        int canvasHeight = mCanvas.getHeight();
        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        // draw background
        Bitmap background;

        // The background depends only on the wicket flag, not on the page number, which is used
        // only in the log line.
        if(Choose_Detail_Activity.is_wicket==1)
            background = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.ic_result_out);
        else
            background = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.ic_background_1);
        Rect dst = new Rect(0, 0, canvasWidth, canvasHeight);
        mCanvas.drawBitmap(background, null, dst, paint);
        background.recycle();

        // Unlike the text in the two-page renderer, this text is always the score, drawn in white
        // with a black shadow and placed with the same centring and baseline as that text.
        int fontPixels = calcFontSize(80);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setShadowLayer(5, 8, 8, Color.BLACK);
        paint.setTextSize(fontPixels);
        String text = String.valueOf(Choose_Detail_Activity.BallScore);
        float textwidth = paint.measureText(text);

        float x = (canvasWidth - textwidth) / 2;
        float y = canvasHeight - paint.getTextSize() - 20;
        mCanvas.drawText(text, x, y, paint);
    }
}
