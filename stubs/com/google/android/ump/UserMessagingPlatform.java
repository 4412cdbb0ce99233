// Stand-in for the User Messaging Platform's com.google.android.ump.UserMessagingPlatform
// (user-messaging-platform is not served): the update succeeds with consent not required and no
// form available, and a form load fails.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import standins.StandIns;

/**
 * The activity, context and parameters are ignored, and the update never calls its failure
 * listener, whereas UMP asks its server and can fail.
 */
public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            StandIns.post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }
    };

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        StandIns.post(() -> onFailure.onConsentFormLoadFailure(new FormError(1, "No form available")));
    }
}
