/*
 * Declares the call a component uses to inject a BrowserFragment.
 */
package com.welvetia.snapapp.ui.browser;

public interface BrowserFragment_GeneratedInjector {
    void injectBrowserFragment(BrowserFragment browserFragment);
}
