// Stand-in for Audience Network's com.facebook.ads.AdSettings (audience-network-sdk is not served).
package com.facebook.ads;

/**
 * setIntegrationErrorMode does nothing in this stub.
 */
public class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
