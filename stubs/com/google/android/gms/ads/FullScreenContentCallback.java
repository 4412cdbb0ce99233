// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback (play-services-ads is
// not served).
package com.google.android.gms.ads;

/**
 * Lacks onAdShowedFullScreenContent and others.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
