// Stand-in for AdMob's com.google.android.gms.ads.AdLoader (play-services-ads is not served). A
// load fills only when a test named the unit in standins.StandIns.FILLING_AD_UNITS.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import standins.StandIns;

/**
 * Context and request are ignored, and a fill hands over an empty NativeAd with no assets, unlike
 * AdMob, which loads headline, images and other content.
 */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onLoaded = builder.onLoaded;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandIns.post(() -> {
            if (StandIns.FILLING_AD_UNITS.contains(adUnitId)) {
                if (onLoaded != null) onLoaded.onNativeAdLoaded(new NativeAd() {});
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener onLoaded;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
