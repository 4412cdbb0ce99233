// Stand-in for Audience Network's com.facebook.ads.AdError (audience-network-sdk is not served).
package com.facebook.ads;

/**
 * Lacks getErrorCode and getErrorMessage; only toString reads its fields.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError{code=" + errorCode + ", message=" + errorMessage + "}";
    }
}
