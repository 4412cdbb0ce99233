// Stand-in for Play Billing's com.android.billingclient.api.PurchasesResult of billing-ktx (billing is not served).
package com.android.billingclient.api;

import java.util.List;

public class PurchasesResult {
    /**
     * Keeps neither argument here.
     */
    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
    }
}
