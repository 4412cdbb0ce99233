package com.welvetia.snapapp.ui;

import consent.ConsentFormListener;

import consentevent.ConsentEvent;

/**
 * Reloads MainActivity's consent form after each consent event, for the activity given
 * at construction.
 */
public final class MainActivityListener implements ConsentFormListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void handle(ConsentEvent event) {
        this.activity.loadForm();
    }
}
