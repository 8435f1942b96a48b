package com.facebook.ads;

/**
 * Stand-in for the ad network SDK's AdError, handed to AdListener.onError when no ad is served.
 */
public class AdError {
}
