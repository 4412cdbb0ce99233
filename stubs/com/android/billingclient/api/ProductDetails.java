// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (billing is not served).
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    /**
     * Here built from id and type; Play Billing parses JSON.
     */
    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", productType=" + productType + "}";
    }
}
