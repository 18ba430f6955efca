/*
 * Stand-in for the ad SDK's banner view (not served by any registry here; an ad service is not
 * rebuilt). It takes the requests and the listener and never loads or shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
