// Stand-in for a play-services-ads internal under its R8 name (play-services-ads is not served): a
// future callback, a(result) on success and v(error) on failure.
package com.google.android.gms.internal.ads;

public interface o11 {
    void a(Object result);

    void v(Throwable error);
}
