// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd (applovin-sdk is not served).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
