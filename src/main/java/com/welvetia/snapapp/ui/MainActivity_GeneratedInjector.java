/*
 * Declares the call a component uses to inject a MainActivity.
 */
package com.welvetia.snapapp.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
