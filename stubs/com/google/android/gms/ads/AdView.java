/*
 * Stand-in for Google Mobile Ads' banner (no ad service here): the strip that the layout gives it,
 * which says "Ad" once an ad is loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the real banner; it only shows "Ad".
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
