// Stand-in for a play-services-ads internal under its R8 name (play-services-ads is not served):
// the SDK's logging utility.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class qs {
    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
