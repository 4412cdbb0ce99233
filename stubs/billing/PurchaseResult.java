// Stand-in: Play Billing's com.android.billingclient.api.BillingResult under the R8 name
// DispatchHolder uses (billing is not served).
package billing;

import com.android.billingclient.api.BillingResult;

public class PurchaseResult extends BillingResult {
}
