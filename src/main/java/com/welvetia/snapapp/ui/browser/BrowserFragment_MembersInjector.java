/*
 * Sets BrowserFragment's handler field. On each injectMembers call, a fresh Handler is taken from
 * the provider and stored through the static setter. That setter writes the field directly, so the
 * field must stay visible within this package.
 */
package com.welvetia.snapapp.ui.browser;

import android.os.Handler;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
    private final Provider<Handler> handlerProvider;

    public BrowserFragment_MembersInjector(Provider<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<BrowserFragment> create(Provider<Handler> handlerProvider) {
        return new BrowserFragment_MembersInjector(handlerProvider);
    }

    public static void injectHandler(BrowserFragment browserFragment, Handler handler) {
        browserFragment.handler = handler;
    }

    public void injectMembers(BrowserFragment browserFragment) {
        injectHandler(browserFragment, this.handlerProvider.get());
    }
}
