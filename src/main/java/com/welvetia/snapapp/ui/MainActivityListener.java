package com.welvetia.snapapp.ui;

import com.google.android.ump.ConsentForm;

import com.google.android.ump.FormError;

/**
 * Reloads MainActivity's consent form after each dismissal of the form, for the activity given
 * at construction.
 */
public final class MainActivityListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        this.activity.loadForm();
    }
}
