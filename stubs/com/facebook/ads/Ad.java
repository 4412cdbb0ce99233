// Stand-in for Audience Network's com.facebook.ads.Ad (audience-network-sdk is not served).
package com.facebook.ads;

/**
 * Declares none of Audience Network's methods.
 */
public interface Ad {
}
