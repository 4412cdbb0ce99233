/*
 * Application subclass that starts the ad SDKs and push messaging when the process starts, then
 * launches two startup coroutines in the background. The ad and push setup runs on the main thread
 * inside onCreate. LaunchTask and InitTask run on a shared IO scope that outlives any screen.
 * Static fields hold state that other code reads for the whole process: a readiness flag, remote
 * monetization and config data, and a click counter that onInterstitialFinished resets.
 */
package com.welvetia.snapapp;

import kotlin.coroutines.EmptyCoroutineContext;

import app.util.DispatchHolder;

import com.applovin.sdk.AppLovinSdk;
import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppConfigFirebase;
import com.welvetia.snapapp.data.datasource.remote.firebase.models.MonetizationDataFirebase;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import session.UserSession;

import startup.InitTask;
import startup.InjectedApplication;
import startup.LaunchTask;
import appcore.AppCompanion;

public final class SnapMateApp extends InjectedApplication {
    /**
     * The same object as readyState once the static block has run, so either name can be used to
     * observe readiness.
     */
    public static final MutableStateFlow<Boolean> readyFlow;
    public static final AppCompanion lock = new AppCompanion();
    public static final MutableStateFlow<Boolean> readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * The scope is never cancelled here, so coroutines launched in it can run for the whole life
     * of the process.
     */
    public static final CoroutineScope appScope;
    public static boolean adsInitialized;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static MonetizationDataFirebase monetizationData;
    public static Flow<?> flow;
    public static int retryCount;
    /**
     * This is an alias of lock, so both names refer to one AppCompanion instance.
     */
    public static final AppCompanion Companion = lock;
    /** Emits true each time the main-tab changes reach monetizationData.clicksCount. */
    public static final MutableSharedFlow<Boolean> clicksInterstitialEvents =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** The remote AppConfig, set by InitTask; null until then. */
    public static Flow<AppConfigFirebase> appConfigFlow;
    public static int clicks;

    public DispatchHolder configStore;
    public UserSession userSession;

    static {
        // SupervisorJob stops one failing child from cancelling the scope or its siblings. The IO
        // dispatcher keeps the startup tasks off the main thread.
        appScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // This works only because readyState's initializer runs first in textual order; before
        // this line readyFlow is null.
        readyFlow = readyState;
    }

    /**
     * Runs once per process on the main thread. SDK setup finishes before this method returns, but
     * the two launched tasks keep running after it returns.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(this);
        // In debug builds this mode makes Audience Network integration errors crash the app.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        // The completion callback is empty, so nothing waits for AppLovin to finish initializing.
        AppLovinSdk.initializeSdk(this, configuration -> { });
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // Verbose logcat output, and no on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        LaunchTask firstTask = new LaunchTask(this, null);
        // launch returns at once without waiting for the task.
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, firstTask);

        InitTask secondTask = new InitTask(this, null);
        // This starts right after LaunchTask, with nothing ordering it after LaunchTask's
        // completion, so the two tasks may run at the same time.
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, secondTask);
    }

    /** Each main-tab change counts as a click towards the clicks interstitial. */
    public static void onMainTabShown() {
        AppCompanion.trackClick();
    }

    /** An interstitial was shown, refused or failed: counting starts again. */
    public static void onInterstitialFinished() {
        clicks = 0;
    }
}
