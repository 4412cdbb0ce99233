// Stand-in for Audience Network's com.facebook.ads.AudienceNetworkAds (audience-network-sdk is not
// served).
package com.facebook.ads;

import android.content.Context;

/**
 * initialize does nothing in this stub.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
