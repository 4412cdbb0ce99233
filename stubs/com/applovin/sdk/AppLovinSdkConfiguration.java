// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkConfiguration (applovin-sdk is not served).
package com.applovin.sdk;

/**
 * Has none of AppLovin's getters.
 */
public interface AppLovinSdkConfiguration {
}
