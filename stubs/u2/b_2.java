// Stand-in: Play Billing's client (com.android.billingclient.api.BillingClient) under its R8 name,
// as BillingClient.newBuilder(..).build() gives it (billing is not served). It answers unpaid: the
// product is listed, but a purchase flow completes and a purchase exists only when a test put one
// in standins.StandIns.PURCHASES. Every answer comes on the main thread.
package u2;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import standins.StandIns;

public class b_2 extends BillingClient {
    private final PurchasesUpdatedListener listener;

    /**
     * The context is ignored and no service is bound, unlike Play Billing's client.
     */
    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        StandIns.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Reports all of PURCHASES, whatever product params name; Play reports only the purchase
        // just made.
        List<Purchase> purchases = new ArrayList<>(StandIns.PURCHASES);
        StandIns.post(() -> {
            if (listener == null) return;
            if (purchases.isEmpty()) {
                listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, "No payment was made."), null);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        boolean owned = false;
        for (Purchase purchase : StandIns.PURCHASES) {
            owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
        }
        BillingResult answer = owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase.");
        StandIns.post(() -> ackListener.onAcknowledgePurchaseResponse(answer));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Lists every requested id without any lookup; Play lists only products the app has
            // set up.
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        StandIns.post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        // The product type in params is ignored; Play returns only purchases of that type.
        List<Purchase> purchases = new ArrayList<>(StandIns.PURCHASES);
        StandIns.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }
}
