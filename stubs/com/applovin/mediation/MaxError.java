// Stand-in for AppLovin MAX's com.applovin.mediation.MaxError (applovin-sdk is not served).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
