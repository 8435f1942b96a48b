package com.facebook.ads;

/**
 * Stand-in for the ad network SDK's Ad: what an AdListener is told about. The ad network is not
 * rebuilt here.
 */
public interface Ad {
}
