/*
 * A Runnable that acts by kind: kind 13 casts target to InterstitialAdManager and calls
 * loadWithRetry, and any other kind does nothing. A kind 13 target of another type throws
 * ClassCastException.
 */
package app.interstitial;

/**
 * An R8-merged lambda class: kind 13 is LoadingDialogCoroutine's delayed step, which starts the
 * interstitial chain once the loading dialog has been shown.
 */
public final class DelayedChainStart implements Runnable {
    private final Object target;
    private final int kind;

    public DelayedChainStart(Object target, int kind) {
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
