package com.welvetia.snapapp.ui;

import consent.ConsentFormHandle;

public final class MainActivityDispatcher {
    public final MainActivity activity;

    public MainActivityDispatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Reloads MainActivity's consent form once a form has loaded.
     */
    public final void dispatch(ConsentFormHandle form) {
        this.activity.loadForm();
    }
}
