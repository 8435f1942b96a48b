package com.facebook.ads;

/**
 * Stand-in for the ad network SDK's InterstitialAd; the screens only declare a field of this type.
 */
public class InterstitialAd {
}
