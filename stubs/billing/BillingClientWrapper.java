// Stand-in: Play Billing's client under the name SplashActivity's injector uses (billing is not
// served); the same unpaid stand-in client as u2.b_2.
package billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import u2.b_2;

public class BillingClientWrapper extends b_2 {
    public BillingClientWrapper(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
