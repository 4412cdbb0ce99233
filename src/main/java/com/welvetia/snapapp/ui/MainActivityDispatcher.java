package com.welvetia.snapapp.ui;

import consent.ConsentFormHandle;

public final class MainActivityDispatcher {
    public final MainActivity activity;

    public MainActivityDispatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Passes the form, along with the stored activity, to MainActivity's static reload handler.
     */
    public final void dispatch(ConsentFormHandle form) {
        MainActivity.reloadFormAfterConsent$lambda$1(this.activity, form);
    }
}
