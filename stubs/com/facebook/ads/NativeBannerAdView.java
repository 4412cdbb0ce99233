// Stand-in for Audience Network's com.facebook.ads.NativeBannerAdView (audience-network-sdk is not
// served): render gives an empty view for the ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The ad and type are ignored.
 */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new FrameLayout(context);
    }
}
