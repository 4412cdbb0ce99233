/*
 * Holds one private delay constant, 2000, visible only in this class.
 */
package com.welvetia.snapapp.ui.browser;

public final class BrowserFragmentKt {
    private static final long DETECT_MEDIA_DELAY = 2000;
}
