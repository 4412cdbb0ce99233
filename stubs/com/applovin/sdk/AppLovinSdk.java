// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdk (applovin-sdk is not served): initialisation
// reports done at once.
package com.applovin.sdk;

import android.content.Context;

import standins.StandIns;

/**
 * setMediationProvider stores nothing in this stub, unlike AppLovin's SDK.
 */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        StandIns.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {}));
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String provider) {
    }
}
