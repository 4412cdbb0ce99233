/*
 * Declares the one method through which a DetectedMediaBottomSheetFragment receives its injected
 * members.
 */
package com.welvetia.snapapp.ui.browser.detectmedia;

public interface DetectedMediaBottomSheetFragment_GeneratedInjector {
    void injectDetectedMediaBottomSheetFragment(DetectedMediaBottomSheetFragment detectedMediaBottomSheetFragment);
}
