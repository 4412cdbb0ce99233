// An R8-merged lambda class that R8 placed in AppLovin's repackaged ExoPlayer package; the app uses
// only kind 2, its AppLovin SDK initialisation listener, which does nothing.
package com.applovin.exoplayer2.m;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class p_2 implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
