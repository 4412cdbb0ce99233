// Stand-in for a play-services-base internal (the connection-failure handler) under its R8-renamed
// name, which DispatchHolder hands a failed connection to.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class i_2 {
    public void t(ConnectionResult result) {
    }
}
