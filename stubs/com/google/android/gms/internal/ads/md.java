// Stand-in for a play-services-ads internal under its R8-renamed name (play-services-ads is not
// served), which DispatchHolder kind 19 holds; no member of it is used.
package com.google.android.gms.internal.ads;

public class md {
}
