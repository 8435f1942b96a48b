package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad network SDK's banner AdView. No ad network is reached: loadAd() answers as
 * a network with no ad for this placement, reporting onError later on the main thread, so the
 * screens' banner containers stay hidden.
 */
public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        // placementId and adSize are ignored here; the SDK uses them to request the banner.
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Releases the banner: its listener is dropped, so no answer reaches a screen that is gone.
     */
    public void destroy() {
        adListener = null;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(AdView.this, new AdError());
                }
            }
        });
    }
}
