// Stand-in: billing-ktx's com.android.billingclient.api.PurchasesResult under the R8 name
// DispatchHolder uses (billing is not served).
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResult;

import java.util.List;

public class PurchasesUpdate extends PurchasesResult {
    public PurchasesUpdate(BillingResult billingResult, List<Purchase> purchasesList) {
        super(billingResult, purchasesList);
    }
}
