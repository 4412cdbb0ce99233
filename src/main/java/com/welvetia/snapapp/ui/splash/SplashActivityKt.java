/*
 * Holds the two delay values, 15000 and 2000, shared within the splash package.
 */
package com.welvetia.snapapp.ui.splash;

public final class SplashActivityKt {
   static final long FINISH_ME_DELAY = 15000L;
   static final long SETUP_DELAY = 2000L;
}
