package com.facebook.ads;

/**
 * Stand-in for the ad network SDK's AdSize: only the 50dp banner the screens ask for.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
