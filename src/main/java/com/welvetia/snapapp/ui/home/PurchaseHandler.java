/*
 * Forwards each result it receives to checkAcknowledgeStatus on the fragment it was constructed
 * with.
 */
package com.welvetia.snapapp.ui.home;

import u2.j_2;

public final class PurchaseHandler {
    public final HomeFragment fragment;

    public PurchaseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPurchaseResult(j_2 result) {
        fragment.checkAcknowledgeStatus(result);
    }
}
