// Test switches of the ad and billing stand-ins in stubs/ (no library has this class). Ad units
// fill only when their id is in FILLING_AD_UNITS; the billing stand-in owns only the purchases in
// PURCHASES. Both start empty: nothing fills and nothing is paid.
package standins;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StandIns {
    public static final Set<String> FILLING_AD_UNITS = new HashSet<>();
    public static final List<Purchase> PURCHASES = new ArrayList<>();

    /** The SDKs answer on the main thread, after the call that asked returns. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
