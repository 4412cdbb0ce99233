// Stand-in for AdMob's com.google.android.gms.ads.MobileAds (play-services-ads is not served).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * initialize does nothing in this stub.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
