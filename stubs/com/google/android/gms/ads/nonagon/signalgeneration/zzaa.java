// Stand-in for a play-services-ads internal under its shipped name (play-services-ads is not
// served): the signal generator, of which only the two fields handed to zzf.zzc are used.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzaa {
    public Object o;
    public Object g;
}
