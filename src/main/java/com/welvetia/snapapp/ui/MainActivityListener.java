package com.welvetia.snapapp.ui;

import consent.ConsentFormListener;

import consentevent.ConsentEvent;

/**
 * Forwards each consent event to MainActivity's static handler, together with the activity given
 * at construction.
 */
public final class MainActivityListener implements ConsentFormListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void handle(ConsentEvent event) {
        MainActivity.showConsentForm$lambda$0(this.activity, event);
    }
}
