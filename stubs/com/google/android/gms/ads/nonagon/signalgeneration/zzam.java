// Stand-in for a play-services-ads internal under its shipped name (play-services-ads is not
// served): the result of the signal generator's web view start.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzam {
}
