/*
 * Declares the method through which a DownloadsFragment receives its injected members.
 */
package com.welvetia.snapapp.ui.downloads;

public interface DownloadsFragment_GeneratedInjector {
    void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
