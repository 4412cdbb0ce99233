// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView (applovin-sdk is not
// served): an empty view for a loaded native ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
