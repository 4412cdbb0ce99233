// Stand-in for AdMob's com.google.android.gms.ads.AdError (play-services-ads is not served).
package com.google.android.gms.ads;

/**
 * Drops the domain; AdMob's AdError keeps it for getDomain.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
