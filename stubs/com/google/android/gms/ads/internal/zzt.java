// Stand-in for a play-services-ads internal under its shipped name (play-services-ads is not
// served): zzo() gives the SDK's exception reporter, whose h(..) records a caught error.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    private static final zzt REPORTER = new zzt();

    public static zzt zzo() {
        return REPORTER;
    }

    public void h(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
