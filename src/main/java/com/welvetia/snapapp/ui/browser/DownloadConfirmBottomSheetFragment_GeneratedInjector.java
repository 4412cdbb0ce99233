/*
 * Declares the call a component uses to inject a DownloadConfirmBottomSheetFragment.
 */
package com.welvetia.snapapp.ui.browser;

public interface DownloadConfirmBottomSheetFragment_GeneratedInjector {
    void injectDownloadConfirmBottomSheetFragment(DownloadConfirmBottomSheetFragment downloadConfirmBottomSheetFragment);
}
