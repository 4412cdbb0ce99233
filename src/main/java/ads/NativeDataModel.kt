/*
 * Holds one loaded native ad for an ad row. Every argument defaults to null, so a caller names
 * only the network it has. Each argument is exposed unchanged as a read-only property, and only
 * the MAX case carries a view alongside the ad.
 */
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One loaded native ad for an adapter's ad row: an AdMob ad, a Facebook native banner, or a MAX ad
 * with its view. The others stay null.
 */
class NativeDataModel(
    admobNativeAd: NativeAd? = null,
    facebookNativeAd: NativeBannerAd? = null,
    applovinNativeAd: MaxAd? = null,
    applovinNativeAdView: MaxNativeAdView? = null,
) {
    val nativeAd: NativeAd? = admobNativeAd
    val nativeBannerAd: NativeBannerAd? = facebookNativeAd
    val maxAd: MaxAd? = applovinNativeAd
    val maxAdView: MaxNativeAdView? = applovinNativeAdView
}
