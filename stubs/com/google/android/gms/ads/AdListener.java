/*
 * Stand-in for the ad SDK's listener (not served by any registry here). The stand-in ads never
 * call it, since no ad ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
