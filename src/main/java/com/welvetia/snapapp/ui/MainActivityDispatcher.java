package com.welvetia.snapapp.ui;

import com.google.android.ump.ConsentForm;

public final class MainActivityDispatcher {
    public final MainActivity activity;

    public MainActivityDispatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Hands a loaded consent form to MainActivity.onConsentFormLoaded, the member loadForm's
     * success lambda uses: it keeps the form and shows it while consent is required.
     */
    public final void dispatch(ConsentForm form) {
        this.activity.onConsentFormLoaded(form);
    }
}
