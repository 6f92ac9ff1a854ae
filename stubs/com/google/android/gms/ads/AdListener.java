/* Stand-in for Google Mobile Ads (no ad service here): what an ad tells of its state. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
