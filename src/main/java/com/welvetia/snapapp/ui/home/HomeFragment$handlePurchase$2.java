package com.welvetia.snapapp.ui.home;

import com.android.billingclient.api.BillingResult;

/**
 * The body of the acknowledge lambda in HomeFragment.handlePurchase, in the lifted form
 * PurchaseHandler calls: the fragment checks the acknowledge result.
 */
public final class HomeFragment$handlePurchase$2 {
    private HomeFragment$handlePurchase$2() {
    }

    public static void onAcknowledgeResult(HomeFragment fragment, BillingResult result) {
        fragment.checkAcknowledgeStatus(result);
    }
}
