/*
 * Drives the native-ad waterfall by recursion. load picks the unit for its step, hands it to that
 * network's loader, and passes along a next closure that calls load with the following step.
 * Loaders report a fill straight to the callback and a failure through next, so the chain stops at
 * the first fill, and any step past the last unit ends in onAllNativeAdsFailed.
 */
package nativeads

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.welvetia.snapapp.data.datasource.remote.firebase.models.NativeAdFirebase
import javax.inject.Inject

/**
 * Loads one native ad along a fixed waterfall: AdMob units 1 and 2, then Facebook native banners 1
 * and 2, then AppLovin MAX. The first unit that fills goes to the callback; a failed or unset unit
 * moves on to the next, and after the last one the callback hears onAllNativeAdsFailed. Each call
 * runs its own waterfall, so one manager can serve several screens.
 */
class NativeAdsManager @Inject constructor() {

    fun loadAds(activity: Activity, callback: NativeAdCallback, data: NativeAdFirebase?) {
        // When data is null there are no unit ids, so every step is skipped and the callback hears
        // onAllNativeAdsFailed before loadAds returns.
        load(0, activity, callback, data)
    }

    private fun load(step: Int, activity: Activity, callback: NativeAdCallback, data: NativeAdFirebase?) {
        // The step numbers fix the order: 0 and 1 are AdMob, 2 and 3 Facebook, 4 AppLovin. The
        // choice of network below depends on the same numbers, so reordering either place means
        // changing both.
        val unitId = when (step) {
            0 -> data?.admobNative1
            1 -> data?.admobNative2
            2 -> data?.fbNative1
            3 -> data?.fbNative2
            4 -> data?.appLovenNative1
            else -> {
                Log.d(TAG, "load: all native ads failed")
                callback.onAllNativeAdsFailed()
                return
            }
        }
        val next = { load(step + 1, activity, callback, data) }
        when {
            // An unset unit is skipped at once. For example, with admobNative2 empty, step 1 goes
            // straight to step 2, the first Facebook unit.
            unitId.isNullOrEmpty() -> next()
            step < 2 -> loadAdMob(activity, unitId, callback, next)
            step < 4 -> loadFacebook(activity, unitId, callback, next)
            else -> loadAppLovin(activity, unitId, callback, next)
        }
    }

    private fun loadAdMob(activity: Activity, unitId: String, callback: NativeAdCallback, next: () -> Unit) {
        // forNativeAd receives the filled ad, and only a load error moves the waterfall on.
        AdLoader.Builder(activity, unitId)
            .forNativeAd { callback.onAdMobNativeAdLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "loadAdMob:onAdFailedToLoad: $loadAdError")
                    next()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun loadFacebook(activity: Activity, unitId: String, callback: NativeAdCallback, next: () -> Unit) {
        val nativeBannerAd = NativeBannerAd(activity, unitId)
        val listener = object : NativeAdListener {
            // Hands over the banner ad object that this method created, which is the ad that
            // loaded.
            override fun onAdLoaded(ad: Ad) = callback.onFacebookNativeAdLoaded(nativeBannerAd)

            override fun onError(ad: Ad, adError: AdError) {
                Log.e(TAG, "loadFacebook:onError: $adError")
                next()
            }

            // Media downloads, clicks and impressions have no effect on the waterfall.
            override fun onMediaDownloaded(ad: Ad) {}

            override fun onAdClicked(ad: Ad) {}

            override fun onLoggingImpression(ad: Ad) {}
        }
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build())
    }

    private fun loadAppLovin(activity: Activity, unitId: String, callback: NativeAdCallback, next: () -> Unit) {
        val loader = MaxNativeAdLoader(unitId, activity)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // A MAX ad is shown through its view, so one without a view counts as a failure.
                if (nativeAdView != null) callback.onAppLovinNativeAdLoaded(ad, nativeAdView) else next()
            }

            // AppLovin is step 4, so any failure here moves on to step 5, which reports that all
            // ads failed.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.e(TAG, "loadAppLovin:onNativeAdLoadFailed: $adUnitId")
                next()
            }
        })
        loader.loadAd()
    }

    companion object {
        private const val TAG = "NativeAdsManager"
    }
}
