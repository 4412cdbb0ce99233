// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentInformation
// (user-messaging-platform is not served).
package com.google.android.ump;

import android.app.Activity;

/**
 * ConsentStatus lacks UMP's UNKNOWN and OBTAINED values, and reset is absent.
 */
public interface ConsentInformation {
    @interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean isConsentFormAvailable();

    int getConsentStatus();
}
