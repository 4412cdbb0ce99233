/*
 * Product descriptors for BillingClient detail queries; PREMIUM has id "premium" and type INAPP
 * and is built once, on first use of the object.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The products sold in the app. PREMIUM is the one-time purchase that removes the ads.
 */
object ProductIds {
    val PREMIUM: QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
        .setProductId("premium")
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
}
