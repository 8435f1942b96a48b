/*
 * Renders a two-page spread through a PageFlip: onDrawFrame lazily paints any missing page
 * textures with drawPage into the one shared mBitmap, then draws either a flip frame or a static
 * page frame, depending on mDrawCommand. After each frame it posts message 1 with the command to
 * mHandler, and onEndedDrawing picks the next command from the flip state. onSurfaceChanged must
 * run before drawing, because it sizes mBitmap and binds it to mCanvas. The page backgrounds and
 * texts come from static fields of Choose_Detail_Activity.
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

import com.belnebex.peparcricket.Choose_Detail_Activity;
import com.belnebex.peparcricket.R;
import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;

public class DoublePagesRender extends PageRender {
    public DoublePagesRender(Context context, PageFlip flip, Handler handler, int pageNo) {
        super(context, flip, handler, pageNo);
    }

    @Override
    public void onDrawFrame() {
        // Every drawPage call overwrites mBitmap, so each texture is set right after its own page
        // is painted and before the next page is drawn.
        mPageFlip.deleteUnusedTextures();

        Page leftPage = mPageFlip.getFirstPage();
        Page rightPage = mPageFlip.getSecondPage();
        if (!leftPage.isFirstTextureSet()) {
            // A left-side page shows mPageNo and a right-side page shows mPageNo + 1; for example,
            // with mPageNo 4 the right page is painted as page 5.
            int pageNo = leftPage.isLeftPage() ? mPageNo : mPageNo + 1;
            drawPage(pageNo);
            leftPage.setFirstTexture(mBitmap);
        }

        if (!rightPage.isFirstTextureSet()) {
            int pageNo = rightPage.isLeftPage() ? mPageNo : mPageNo + 1;
            drawPage(pageNo);
            rightPage.setFirstTexture(mBitmap);
        }

        switch (mDrawCommand) {
            case 0:
            case 1:
                // For a flip, the page being turned needs a back face and the page revealed
                // beneath it. Turning a left page with mPageNo 5 paints pages 4 and 3; turning a
                // right page with mPageNo 4 paints pages 6 and 7.
                if (!leftPage.isBackTextureSet()) {
                    int pageNo = leftPage.isLeftPage() ? mPageNo - 1 : mPageNo + 2;
                    drawPage(pageNo);
                    leftPage.setBackTexture(mBitmap);
                }

                if (!leftPage.isSecondTextureSet()) {
                    int pageNo = leftPage.isLeftPage() ? mPageNo - 2 : mPageNo + 3;
                    drawPage(pageNo);
                    leftPage.setSecondTexture(mBitmap);
                }
                mPageFlip.drawFlipFrame();
                break;

            case 2:
                // Command 2 draws the settled pages without painting any new texture; any other
                // command value draws nothing here but is still posted below.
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
        // Old bitmaps are recycled before the page-sized bitmap is reallocated, so repeated
        // surface changes do not hold the previous buffers.
        if (mBackgroundBitmap != null) {
            mBackgroundBitmap.recycle();
        }

        if (mBitmap != null) {
            mBitmap.recycle();
        }

        Page leftPage = mPageFlip.getFirstPage();
        int pageWidth = (int)leftPage.width();
        int pageHeight = (int)leftPage.height();
        // The bitmap follows the first page's size, not the surface width and height passed in.
        mBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBitmap);

        // start loading next bitmap task
        LoadBitmapTask.get(mContext).set(pageWidth, pageHeight, 2);
    }

    @Override
    public boolean canFlipForward() {
        // Only the first page decides the limit: a left page needs mPageNo above 1, and a right
        // page needs two more pages within 20000, so mPageNo 19998 can flip but 19999 cannot.
        boolean isLeftPage = mPageFlip.getFirstPage().isLeftPage();
        boolean canFlip = false;

        if (isLeftPage) {
            canFlip = mPageNo > 1; // can't flip first page of book
        } else {
            canFlip = mPageNo + 2 <= 20000;
        }

        return canFlip;
    }

    @Override
    public boolean canFlipBackward() {
        return false;
    }

    @Override
    public boolean onEndedDrawing(int cmd) {
        // Only command 1 is handled; any other command returns false.
        if (cmd == 1) {
            // While the animation is still running, command 1 is kept so that frames keep being
            // drawn.
            if (mPageFlip.animating()) {
                // keep drawing animation frames
                mDrawCommand = 1;
                return true;
            }

            PageFlipState state = mPageFlip.getFlipState();
            // On a completed forward flip, the textures are exchanged between the two pages and
            // mPageNo moves by a whole spread, down 2 when a left page turned and up 2 otherwise.
            // An unfinished flip leaves mPageNo unchanged.
            if (state == PageFlipState.END_WITH_FORWARD) {
                Page leftPage = mPageFlip.getFirstPage();
                Page rightPage = mPageFlip.getSecondPage();
                rightPage.swapTexturesWithPage(leftPage);

                if (leftPage.isLeftPage()) {
                    mPageNo -= 2;
                } else {
                    mPageNo += 2;
                }
            }

            // Whatever the outcome, drawing returns to the static page frame with command 2.
            mDrawCommand = 2;
            return true;
        }

        return false;
    }

    private void drawPage(int pageNo) {
        int canvasWidth = mCanvas.getWidth();
        int canvasHeight = mCanvas.getHeight();
        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        // draw background
        Bitmap background;
        // Text stays empty except on even pages above 2, so on all other pages nothing visible is
        // written.
        String text = "";
        // Pages 0 to 2 share one background; odd pages above 2 show a picture chosen by the wicket
        // flag and then the score (4, 6 and 3 each have one, and any other score uses the fourth);
        // even pages above 2 get a white page with a caption.
        if ((pageNo == 0) || (pageNo == 1)  || (pageNo == 2)) {
            background = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.ic_background_2);
            if(pageNo == 2) {
                background = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.ic_background_2);

            }
        } else if(pageNo % 2 == 1){
            if(Choose_Detail_Activity.is_wicket==1)
                background = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.wicket);
            else {
                if(Choose_Detail_Activity.BallScore==4)
                    background = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.b4th_dr);
                else  if(Choose_Detail_Activity.BallScore==6)
                    background = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.b6th_dr);
                else  if(Choose_Detail_Activity.BallScore==3)
                    background = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.b3th_dr);
                else
                    background = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.b2th_dr);
            }
        }else {
            background = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.ic_white_page);
            if(Choose_Detail_Activity.is_wicket==1)
                text = "Out";
            else {

                text = String.valueOf(Choose_Detail_Activity.BallScore);
            }
        }
        Rect dst = new Rect(0, 0, canvasWidth, canvasHeight);
        // if the canvas is wider than it is tall, rotate the background
        if (canvasWidth > canvasHeight) {
            mCanvas.rotate(90);
            mCanvas.drawBitmap(background, null, dst, paint);
            mCanvas.rotate(-90);
        } else {
            mCanvas.drawBitmap(background, null, dst, paint);
        }

        // The background is decoded fresh on every call, so it is recycled as soon as it has been
        // drawn.
        background.recycle();

        // draw text
        int fontPixels = (int)(80 * mContext.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setShadowLayer(5, 8, 8, Color.BLACK);
        paint.setTextSize(fontPixels);

        float textwidth = paint.measureText(text);

        // The text is centred horizontally, and its baseline sits one text height plus 20 pixels
        // above the bottom; on a 1000-pixel canvas with 160-pixel text, y is 820.
        float x = (canvasWidth - textwidth) / 2;
        float y = canvasHeight - paint.getTextSize() - 20;
        mCanvas.drawText(text, x, y, paint);
    }
}
