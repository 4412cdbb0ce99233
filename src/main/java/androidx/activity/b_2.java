package androidx.activity;

import app.interstitial.InterstitialAdManager;

/**
 * An R8-merged lambda class: kind 13 is LoadingDialogCoroutine's delayed step, which starts the
 * interstitial chain once the loading dialog has been shown.
 */
public final class b_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((InterstitialAdManager) target).loadWithRetry();
        }
    }
}
