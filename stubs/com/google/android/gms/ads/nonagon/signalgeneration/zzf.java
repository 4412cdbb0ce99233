// Stand-in for a play-services-ads internal under its shipped name (play-services-ads is not
// served): zzc reports a signal-generation event with its key-value pairs; no ad server exists
// here, so it only logs.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

public final class zzf {
    @SafeVarargs
    public static void zzc(Object reporter, Object info, String event, Pair<String, String>... values) {
        Log.d("Ads", event);
    }
}
