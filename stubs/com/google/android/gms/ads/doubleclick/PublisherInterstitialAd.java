/*
 * Stand-in for the ad SDK's full-screen ad (not served by any registry here; an ad service is not
 * rebuilt). A request is only logged under the tag "Ads"; no ad ever loads (isLoaded is false), so
 * show does nothing and the listener is kept and never called.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest adRequest) {
        Log.i("Ads", "interstitial requested for " + adUnitId + ", none loads");
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
