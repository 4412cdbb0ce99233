/*
 * Coroutine body that startLoading launches on the main scope. With showLoading set, it builds a
 * non-cancelable dialog from ad_layout_dialog, stores it on the manager, and shows it if the
 * activity is not finishing. It then posts a DelayedChainStart to the manager's handler with a
 * 1500 ms delay. Without showLoading, it starts the manager's retry chain at once.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import com.welvetia.snapapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the suspend-lambda contract by hand. create makes a fresh instance bound to a
 * continuation, and invoke runs its body.
 */
public final class LoadingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showLoading;
    public final InterstitialAdManager manager;

    public LoadingDialogCoroutine(boolean z, InterstitialAdManager interstitialAdManager, Continuation continuation) {
        super(2, continuation);
        this.showLoading = z;
        this.manager = interstitialAdManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance that carries the same flag and manager.
        return new LoadingDialogCoroutine(this.showLoading, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend never suspends, so invoke runs the whole body and then returns Unit.
        LoadingDialogCoroutine coroutine = (LoadingDialogCoroutine) create(obj, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.showLoading) {
            Log.d("InterstitialAdsManager", "showLoadIngDialog: ");
            Activity activity = this.manager.currentActivity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                throw null;
            }
            // The dialog cannot be cancelled, so it stays up until dismissLoadingDialog closes it.
            this.manager.loadingDialog = new Dialog(activity);
            this.manager.loadingDialog.setCancelable(false);
            Dialog dialog2 = this.manager.loadingDialog;
            if (dialog2 != null) {
                dialog2.requestWindowFeature(1);
            }
            Dialog dialog3 = this.manager.loadingDialog;
            if (dialog3 != null) {
                dialog3.setContentView(R.layout.ad_layout_dialog);
            }
            Dialog dialog4 = this.manager.loadingDialog;
            if (dialog4 != null) {
                Window window = dialog4.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog dialog5 = this.manager.loadingDialog;
            this.manager.loadingDialog = dialog5;
            Log.d("InterstitialAdsManager", "showLoadIngDialog: show");
            Activity activity2 = this.manager.currentActivity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                throw null;
            }
            // The dialog is shown only if the activity is not finishing. Either way, the delayed
            // post below still happens.
            if (!activity2.isFinishing()) {
                Dialog dialog6 = this.manager.loadingDialog;
                if (dialog6 != null) {
                    dialog6.show();
                }
            }
            // In this branch, loadWithRetry is not called here directly. The handler post runs
            // 1500 ms after the dialog step.
            this.manager.handler.postDelayed(new DelayedChainStart(this.manager, 13), 1500L);
        } else {
            // With no dialog there is nothing to wait for, so the chain starts at slot 1 right
            // away.
            this.manager.loadWithRetry();
        }
        return Unit.INSTANCE;
    }
}
