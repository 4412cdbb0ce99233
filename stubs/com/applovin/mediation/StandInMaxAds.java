// Part of the AppLovin MAX stand-in (applovin-sdk is not served; no such class in the SDK): the ad
// and the no-fill error the stand-in loaders report.
package com.applovin.mediation;

public final class StandInMaxAds {
    public static MaxAd ad(String adUnitId) {
        return () -> adUnitId;
    }

    public static final MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }
    };
}
