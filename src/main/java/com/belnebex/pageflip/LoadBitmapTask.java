/*
 * Keeps one process-wide pool of white page bitmaps, each scaled to the current page size and
 * filled by a single daemon thread. Callers take the shared instance, call set() with the page
 * size and how many bitmaps to hold, and start() the worker; stop() ends it. set() and the worker
 * share mQueue, mWidth, mHeight and mCount under the object's monitor. set() wakes the worker with
 * notifyAll; the worker decodes outside the lock and adds its bitmap only if the size is still the
 * same.
 */
package com.belnebex.pageflip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belnebex.peparcricket.R;

import java.util.LinkedList;

/**
 * Loads page bitmaps, sized to the page, on a background thread, keeping as many loaded as the
 * renders ask for. It runs between start() and stop().
 */
public final class LoadBitmapTask implements Runnable {
    private static LoadBitmapTask instance;

    private final Resources mResources;
    private final LinkedList<Bitmap> mQueue = new LinkedList<>();
    private Thread mThread;
    private int mWidth, mHeight, mCount;

    private LoadBitmapTask(Context context) {
        mResources = context.getResources();
    }

    public static synchronized LoadBitmapTask get(Context context) {
        if (instance == null) {
            // The application context is kept so the shared instance does not hold on to the
            // activity that first asked for it.
            instance = new LoadBitmapTask(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start() {
        if (mThread == null) {
            mThread = new Thread(this, "LoadBitmapTask");
            mThread.setDaemon(true);
            mThread.start();
        }
    }

    public synchronized void stop() {
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    /**
     * A new page size drops the bitmaps loaded for the old one.
     */
    public synchronized void set(int width, int height, int count) {
        if (width != mWidth || height != mHeight) {
            for (Bitmap bitmap : mQueue) {
                bitmap.recycle();
            }
            mQueue.clear();
        }
        mWidth = width;
        mHeight = height;
        mCount = count;
        notifyAll();
    }

    @Override
    public void run() {
        try {
            while (true) {
                int width, height;
                synchronized (this) {
                    // Sleeps while this thread is still the worker and either no size has been set
                    // yet or the queue already holds mCount bitmaps. stop() nulls mThread and
                    // interrupts, so wait() throws and the loop ends.
                    while (mThread == Thread.currentThread() && (mWidth <= 0 || mQueue.size() >= mCount)) {
                        wait();
                    }
                    if (mThread != Thread.currentThread()) {
                        return;
                    }
                    width = mWidth;
                    height = mHeight;
                }
                Bitmap page = BitmapFactory.decodeResource(mResources, R.drawable.ic_white_page);
                Bitmap scaled = Bitmap.createScaledBitmap(page, width, height, true);
                synchronized (this) {
                    // A set() with a new size during decoding clears the queue, so a bitmap of the
                    // old size is dropped here instead of joining it.
                    if (width == mWidth && height == mHeight) {
                        mQueue.add(scaled);
                    }
                }
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }
}
