// Stand-in: Play Billing's com.android.billingclient.api.BillingResult under the R8 name
// PurchaseHandler uses (billing is not served).
package u2;

import com.android.billingclient.api.BillingResult;

public class j_2 extends BillingResult {
}
