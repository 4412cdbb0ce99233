// Stand-in: GoogleApiClient.OnConnectionFailedListener under the R8-renamed name DispatchHolder
// implements.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
