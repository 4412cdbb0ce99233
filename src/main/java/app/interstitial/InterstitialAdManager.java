/*
 * Loads a single interstitial by walking a fixed chain of ad networks, one slot per attempt.
 * startLoading stores the activity, the config and the callback, resets the state, then launches a
 * main-thread coroutine. That coroutine either shows a loading dialog or calls loadWithRetry
 * directly. Each listener reports back through loadWithRetry on failure, or through the callback
 * and dismissLoadingDialog on success. The listeners read and write facebookAd, appLovinAd and
 * callback directly, so this state is shared between the manager and its four listeners.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.welvetia.snapapp.data.datasource.remote.firebase.models.InterstitialDataFirebase;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import app.util.DispatchHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {

    /**
     * The activity must be set by startLoading before loadWithRetry or dismissLoadingDialog runs.
     * Those methods throw an uninitialized-property exception if it is null when they need it.
     */
    public Activity currentActivity;
    /**
     * Supplies the unit id for each slot. A null or empty id makes that slot be skipped.
     */
    public InterstitialDataFirebase adConfig;

    /**
     * Set only in slot 5, before loading. FacebookLoadListener checks it, and so does
     * AppLovinLoadListener, which refuses its ad while this is non-null.
     */
    public InterstitialAd facebookAd;
    public MaxInterstitialAd appLovinAd;

    /**
     * Counts the slots tried so far. 1 to 4 are AdMob units 1 to 4, 5 is Facebook, 6 is AppLovin,
     * and 7 or more means all have failed.
     */
    public int retryCount = 0;

    public Dialog loadingDialog;

    /**
     * Once true, startLoading reports a cancel and loadWithRetry stops the chain.
     */
    public boolean isCancelled = false;

    public final Handler handler ;
    public final DispatchHolder lifecycleOwner;
    /**
     * Null until startLoading runs. Every listener null-checks it before calling it.
     */
    public InterstitialCallback callback;
    /**
     * Main-dispatcher scope used to build and show the loading dialog. Because of the
     * SupervisorJob, one failed child does not cancel the others.
     */
    public final CoroutineScope scopeMain;
    /**
     * The listeners are created once and reused for every load, so they always point back to this
     * manager.
     */
    public final AdMobLoadListener admobLoadCallback;
    public final AdMobFullScreenListener admobFullScreenCallback;
    public final FacebookLoadListener facebookListener;
    public final AppLovinLoadListener appLovinListener;


    public InterstitialAdManager(DispatchHolder lifecycleOwner, Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");

        this.lifecycleOwner = lifecycleOwner;
        this.handler = handler;
        // The IO scope exists only for the background task launched below and is not kept in a
        // field.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

        scopeMain = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

        // Starts BackgroundInitTask with this manager on the IO scope as soon as the manager is
        // constructed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundInitTask(this, null));

        admobLoadCallback = new AdMobLoadListener(this);
        admobFullScreenCallback = new AdMobFullScreenListener(this);
        facebookListener = new FacebookLoadListener(this);
        appLovinListener = new AppLovinLoadListener(this);
    }


    /**
     * Advances retryCount and tries the network mapped to the new slot. A slot with a missing unit
     * id falls through to a recursive call that tries the next slot. A slot that starts a load
     * returns, and its listener calls back here on failure. For example, if AdMob units 2 and 3
     * are empty, a failure in slot 1 tries slot 2 and slot 3 by recursion and then loads unit 4.
     */
    public final void loadWithRetry() {
        // A cancelled chain resets its state and exits without starting a load or calling any
        // callback.
        if (isCancelled) {
            retryCount = 0;
            facebookAd = null;
            appLovinAd = null;
            return;
        }

        // The count is incremented before the switch, so the first call after a reset lands on
        // slot 1.
        retryCount++;
        Log.d("InterstitialAdsManager", "loadInterstitialAdWithRetry: retryCount:" + retryCount);
        String unitId;
        AdRequest adRequest;
        switch (retryCount) {
            case 1:
                adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                unitId = adConfig != null ? adConfig.getAdmobInterstitial1() : null;
                // A null or empty id breaks out of the switch and reaches the recursive call at
                // the end.
                if (!(unitId == null || unitId.length() == 0)) {
                    Log.d("InterstitialAdsManager", "loadInterstitialAd: load admob 1");
                    Activity activity = this.currentActivity;
                    if (activity != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId, adRequest, this.admobLoadCallback);
                        return;
                    } else {
                        // Kotlin's intrinsic throws here, so a missing activity fails loudly
                        // instead of skipping the slot.
                        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                        throw null;
                    }
                }
                break;
            case 2:
                adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                unitId = adConfig != null ? adConfig.getAdmobInterstitial2() : null;
                if (!(unitId == null || unitId.length() == 0)) {
                    Log.d("InterstitialAdsManager", "loadInterstitialAd: load admob 2");
                    Activity activity = this.currentActivity;
                    if (activity != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId, adRequest, this.admobLoadCallback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                        throw null;
                    }
                }
                break;
            case 3:
                adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                unitId = adConfig != null ? adConfig.getAdmobInterstitial3() : null;
                if (!(unitId == null || unitId.length() == 0)) {
                    Log.d("InterstitialAdsManager", "loadInterstitialAd: load admob 3");
                    Activity activity = this.currentActivity;
                    if (activity != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId, adRequest, this.admobLoadCallback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                        throw null;
                    }
                }
                break;
            case 4:
                adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                unitId = adConfig != null ? adConfig.getAdmobInterstitial4() : null;
                if (!(unitId == null || unitId.length() == 0)) {
                    Log.d("InterstitialAdsManager", "loadInterstitialAd: load admob 4");
                    Activity activity = this.currentActivity;
                    if (activity != null) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unitId, adRequest, this.admobLoadCallback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                        throw null;
                    }
                }
                break;
            case 5:
                unitId = adConfig != null ? adConfig.getFbInterstitial1() : null;
                if (!(unitId == null || unitId.length() == 0)) {
                    Log.d("InterstitialAdsManager", "loadInterstitialAd: load facebook 1");
                    Activity activity = this.currentActivity;
                    if (activity != null) {
                        InterstitialAd interstitialAd = new InterstitialAd(activity, unitId);
                        // The ad is stored before loadAd, because FacebookLoadListener.onAdLoaded
                        // checks this field rather than its argument.
                        this.facebookAd = interstitialAd;
                        // If the builder or the listener step returns null, loadAd is called with
                        // a null config.
                        InterstitialAd.InterstitialLoadAdConfig config = null;
                        InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig();
                        if (builder != null) {
                            InterstitialAd.InterstitialAdLoadConfigBuilder listenerBuilder = builder.withAdListener(this.facebookListener);
                            if (listenerBuilder != null) {
                                config = listenerBuilder.build();
                            }
                        }
                        interstitialAd.loadAd(config);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                        throw null;
                    }
                }
                break;
            case 6:
                unitId = adConfig != null ? adConfig.getLovinInterstitial1() : null;
                if (!(unitId == null || unitId.length() == 0)) {
                    Log.d("InterstitialAdsManager", "loadInterstitialAd: load appLovin ");
                    Activity activity = this.currentActivity;
                    if (activity != null) {
                        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(unitId, activity);
                        // The ad is stored before loadAd because AppLovinLoadListener checks
                        // isReady on this field.
                        this.appLovinAd = maxInterstitialAd;
                        maxInterstitialAd.setListener(this.appLovinListener);
                        MaxInterstitialAd maxInterstitialAd2 = this.appLovinAd;
                        if (maxInterstitialAd2 != null) {
                            maxInterstitialAd2.loadAd();
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                        throw null;
                    }
                }
                // AppLovin is the last network: without its unit every option is used up
            default:
                handleAllFailed();
                return;
        }
        // Reached only from a break, meaning the slot had no unit id, so the next slot is tried at
        // once.
        loadWithRetry();
    }


    /**
     * Begins a new load. data must be non-null and the manager must not be cancelled; otherwise
     * only onLoadingAdCanceled is called and no state changes.
     */
    public final void startLoading(Activity activity, InterstitialDataFirebase data, InterstitialCallback interstitialManagerAdCallback, boolean showLoading) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interstitialManagerAdCallback, "interstitialManagerAdCallback");

        if (data == null || isCancelled) {
            Log.d("InterstitialAdsManager", "startLoading: data is null ");
            interstitialManagerAdCallback.onLoadingAdCanceled();
        } else {
            this.adConfig = data;
            this.currentActivity = activity;
            this.callback = interstitialManagerAdCallback;
            // Resetting the count and both ads lets a repeated call start again from AdMob slot 1
            // with no ad left over from the previous run.
            this.retryCount = 0;
            this.facebookAd = null;
            this.appLovinAd = null;
            Log.d("InterstitialAdsManager", "startLoading: ");
            // The dialog work runs on the main dispatcher because it creates and shows a Dialog.
            BuildersKt.launch(scopeMain, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingDialogCoroutine(showLoading,this,null));
        }
    }

    /**
     * Closes the dialog only if one was created and the activity is not finishing. If a dialog
     * exists but currentActivity is null, it throws instead.
     */
    public final void dismissLoadingDialog() {
        Log.d("InterstitialAdsManager", "dismissLoadingDialog: ");
        if (this.loadingDialog != null) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                if (!activity.isFinishing()) {
                    Dialog dialog = this.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
                throw null;
            }
        }
    }

    /**
     * Called when the slot number passes AppLovin. It closes the dialog first, then notifies the
     * callback.
     */
    public final void handleAllFailed() {
        dismissLoadingDialog();
        InterstitialCallback interstitialCallback = this.callback;
        if (interstitialCallback != null) {
            interstitialCallback.onAllInterstitialsFailed();
        }
    }
}
