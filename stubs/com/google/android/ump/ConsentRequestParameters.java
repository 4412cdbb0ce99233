// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentRequestParameters
// (user-messaging-platform is not served).
package com.google.android.ump;

/**
 * The under-age flag is dropped in this stub.
 */
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
