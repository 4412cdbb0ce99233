/*
 * Defines how NativeAdsManager reports where a loadAds waterfall ended.
 */
package nativeads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hears how NativeAdsManager's waterfall ended: one loaded method per network, or that every unit
 * failed. The manager passes no null ad, so implementations may take the parameters as nullable or
 * not.
 */
public interface NativeAdCallback {
    void onAdMobNativeAdLoaded(NativeAd nativeAd);

    void onFacebookNativeAdLoaded(NativeBannerAd nativeAd);

    /**
     * AppLovin hands over both the ad and the view it was loaded into.
     */
    void onAppLovinNativeAdLoaded(MaxAd nativeAd, MaxNativeAdView nativeAdView);

    /**
     * Called once the last unit has failed or was unset, which includes the case where no unit ids
     * were given.
     */
    void onAllNativeAdsFailed();
}
