/*
 * A coroutine body that keeps the manager's isCancelled flag in step with the user plan. create
 * and invoke each make a new instance bound to the same manager. invokeSuspend works as a small
 * state machine on label: at 0 it starts collecting the holder's feature flow and passes itself as
 * the continuation, so a suspended collect resumes into invokeSuspend again.
 */
package app.interstitial;

import android.util.Log;

import com.welvetia.snapapp.domain.model.UserPlan;

import app.util.DispatchHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The manager's background start, launched on the IO scope from its constructor. It follows the
 * user plan from the settings holder the manager was given and keeps isCancelled set while the plan
 * is premium, so a premium user is shown no interstitials. Without a holder it ends at once.
 */
public final class BackgroundInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialAdManager manager;
    public int label;

    public BackgroundInitTask(InterstitialAdManager interstitialAdManager, Continuation continuation) {
        super(2, continuation);
        this.manager = interstitialAdManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new BackgroundInitTask(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance per call starts with label 0, so each launch begins the collection
        // afresh.
        return ((BackgroundInitTask) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in on resumption, so an error from the flow ends the task.
        kotlin.ResultKt.throwOnFailure(obj);
        DispatchHolder settings = this.manager.lifecycleOwner;
        // Only label 0 starts collecting; a resumption arrives with label 1 and falls through to
        // return Unit.
        if (this.label == 0 && settings != null) {
            this.label = 1;
            // The plan flow does not end, so the task follows the plan for the manager's lifetime.
            Object result = ((Flow<Object>) settings.observeFeatures()).collect((plan, continuation) -> {
                Log.d("InterstitialAdsManager", "userPlan: " + plan);
                // Any other plan writes false, so leaving PREMIUM_PLAN clears the flag again.
                this.manager.isCancelled = plan == UserPlan.PREMIUM_PLAN;
                return Unit.INSTANCE;
            }, this);
            // The suspension marker must be passed up unchanged so the caller knows the coroutine
            // is parked.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
