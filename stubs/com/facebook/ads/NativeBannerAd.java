// Stand-in for Audience Network's com.facebook.ads.NativeBannerAd (audience-network-sdk is not
// served). A load fills only when a test named the placement in standins.StandIns.FILLING_AD_UNITS.
package com.facebook.ads;

import android.content.Context;

import standins.StandIns;

/**
 * The context is ignored and a fill downloads no assets, unlike Audience Network's ad; there are
 * no asset getters or destroy here.
 */
public class NativeBannerAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config != null ? config.listener : null;
        StandIns.post(() -> {
            loaded = StandIns.FILLING_AD_UNITS.contains(placementId);
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
