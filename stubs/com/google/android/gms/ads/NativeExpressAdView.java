/*
 * Stand-in for the ad SDK's native express view (not served by any registry here; an ad service is
 * not rebuilt). It takes the requests and the listener and never loads or shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
