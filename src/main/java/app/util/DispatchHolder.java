/*
 * Bundles many unrelated callback, factory and helper roles into one class; each instance holds an
 * integer kind and an untyped payload, and every method casts payload to the type it needs. So the
 * constructor or kind used must match the methods later called, or a ClassCastException follows.
 * Some constructors pick the payload by kind or by Android SDK level, and buildLoader, zzb and
 * toString branch on kind. The measurement methods share state through the service's store:
 * sendEventParams writes the encoded parameters and a wall-clock time, which hasSessionStarted and
 * isSessionExpired later read. The menu methods o and d work as a pair on the same handler, o
 * posting delayed runnables with the menu as token and d cancelling them.
 */
package app.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.l4_2;
import androidx.appcompat.widget.p2_2;

import billing.PurchaseResult;
import billing.PurchasesUpdate;

import binding.BindingTarget;

import cache.PooledKey;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.common.ConnectionResult;
import sources.SettingsSource;
import com.google.android.gms.internal.ads.o11;
import com.google.android.gms.internal.ads.qs;
import com.google.android.material.button.MaterialButtonToggleGroup;

import common.CharTables;

import connection.ConnectionFailureListener;

import engine.Job;
import engine.JobListener;
import engine.ResourceListener;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import features.FeatureMapper;

import flows.MappedFlow;

import hints.HintState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.ContentUriLoader;
import loader.ContextHolder;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.UriFetcherFactory;

import measurement.EventLog;
import measurement.Flags;
import measurement.LogChannel;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.WorkerThread;

import menu.HoverOpenRunnable;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.MenuModelCallback;
import menu.ShownMenu;
import menu.SubmenuPopup;

import paging.HintFlow;
import androidx.paging.LoadType;

import params.ParamsBuilder;

import com.bumptech.glide.util.pool.FactoryPools;

import androidx.core.util.Pools;

import provider.AppInstance;
import provider.InstanceProvider;
import provider.IntHolder;
import provider.LazyProvider;

import kotlin.reflect.KProperty;

import settings.SettingsStore;

import signals.SignalListener;

import values.IntValue;

import viewcompat.ClipBuilderLegacy;
import viewcompat.ClipBuilderPlatform;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;

public class DispatchHolder implements MenuModelCallback, p2_2, e1_2, FactoryPools.Factory<Object>, LoaderFactory,
        AssetFetcherFactory, UriFetcherFactory, com.bumptech.glide.manager.n_2, o11,
        ConnectionFailureListener, InstanceProvider, LazyProvider, SignalListener{

    /**
     * Chooses the branch in the methods that switch on it; it is set only by the constructors.
     */
    public int kind;
    /**
     * Its runtime type depends on the constructor used, and methods cast it without checking, so a
     * mismatch throws ClassCastException.
     */
    public Object payload;

    /**
     * Kind 9 stores an asynchronous main-looper Handler, kind 17 an empty ArrayDeque that
     * recycleEntry later fills, kind 21 null, and every other kind a HintState built around this
     * holder.
     */
    public DispatchHolder(int i){
        kind = i;
        switch (i){
            case 9: {
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the public Handler.createAsync is used; on older levels the
                // three-argument constructor is looked up by reflection with async set to true,
                // and a plain synchronous Handler is the fallback when that lookup fails.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        Constructor<Handler> ctor =
                                Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                        handler = ctor.newInstance(looper, null, true);
                    } catch (IllegalAccessException
                             | InstantiationException
                             | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean)"
                                + " constructor", e);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                payload = handler;
                break;
            } case 17: {
                char[] chars = CharTables.CHARS;
                payload = new ArrayDeque(0);
                break;
            } case 21:
                payload = null;
                break;
            default:
                payload = new HintState(this);
                break;
        }
    }

    /**
     * From API 31 the platform clip builder is used, otherwise the legacy one; both receive the
     * same clip data and int.
     */
    public DispatchHolder(ClipData clipData, int i){
        kind = 4;
        payload = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                new ClipBuilderPlatform(clipData, i) : new ClipBuilderLegacy(clipData, i);
    }

    public DispatchHolder(MaterialButtonToggleGroup materialButtonToggleGroup){
        // Delegates to the generic constructor with kind 28, so the toggle group itself becomes
        // the payload.
        this(materialButtonToggleGroup, 28);
    }

    public DispatchHolder(Object object, int i){
        kind = i;
        payload = object;
    }

    public DispatchHolder(ParamsBuilder builder){
        kind = 11;
        // The values are copied into a fresh HashMap before wrapping, so later changes to the
        // builder do not show through this read-only map.
        payload = Collections.unmodifiableMap(new HashMap(builder.values));
    }

    /**
     * From API 30 the controller needs only the window; from API 26 and on older levels it also
     * takes the view.
     */
    public DispatchHolder(Window window, View view){
        kind = 5;
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.R) {
            payload = new InsetsControllerApi30(window);
        } else if (i >= Build.VERSION_CODES.O) {
            payload = new InsetsControllerApi26(window, view);
        } else {
            payload = new InsetsControllerLegacy(window, view);
        }
    }

    public DispatchHolder(SettingsSource settingsSource){
        kind = 19;
        payload = settingsSource;
    }

    public DispatchHolder(BindingTarget target){
        kind = 3;
        payload = target;
    }

    public DispatchHolder(SettingsOwner owner){
        kind = 20;
        payload = owner;
    }

    /**
     * Validates the URL in three steps and decodes everything after the first comma as base64. For
     * "data:image/png;base64,..." the prefix matches, the header before the comma ends with
     * ";base64", and only the part after the comma is decoded. Base64 errors surface as
     * IllegalArgumentException from Base64.decode.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(',');
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT.
        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(decode);
    }

    @Override
    public final Loader buildLoader(LoaderRegistry registry){
        // Kind 13 gives an asset loader that calls back into createAssetLoader, kind 15 a resource
        // loader that delegates to the registry's Uri-to-AssetFileDescriptor loader, and any other
        // kind a content Uri loader that calls back into openContentStream, which needs a
        // ContentResolver payload.
        switch (this.kind){
            case 13: {
                AssetManager assetManager = (AssetManager)payload;
                return new AssetLoader(assetManager, this);
            } case 15:
                return new ResourceLoader((Resources)payload, registry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new ContentUriLoader(this);
        }
    }

    /**
     * Cancels only the delayed hover runnables that o posted with this menu as the token.
     */
    @Override
    public final void d(MenuModel menu, MenuItem menuItem){
        ((SubmenuPopup)payload).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetLoader(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    /**
     * Acts as the pool factory: each call builds a new Job from the payload's fields, cast to
     * executors, listeners and a pool in that fixed order.
     */
    @Override
    public final Object create(){
        l4_2 holder = (l4_2) payload;
        return new Job((GlideExecutor) holder.c, (GlideExecutor) holder.d, (GlideExecutor) holder.e, (GlideExecutor) holder.f, (JobListener) holder.g, (ResourceListener) holder.h, (Pools.Pool) holder.i);
    }

    @Override
    public final Object zzb(){
        // Kind 24 wraps the held int; any other kind treats the payload as another
        // InstanceProvider whose result must be an Application.
        switch (kind){
            case 24: {
                int value = ((IntHolder) payload).value;
                return new IntValue(value);
            } default: {
                Application application = (Application) ((InstanceProvider) payload).zzb();
                return new AppInstance(application);
            }
        }
    }

    /**
     * Needs a ContentResolver payload; each call returns a new fetcher for the given Uri.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher<InputStream> openContentStream(Uri uri){
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher(((ContentResolver)payload), uri);
    }

    public final MutableSharedFlow<Object> getHintsFlow(LoadType loadType){
        // Throws at once on a null loadType; the payload must be the HintState that the int
        // constructor creates by default.
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        MutableSharedFlow<Object> hints;
        // Relies on LoadType declaration order: ordinal 1 gives start hints, ordinal 2 gives end
        // hints, and any other ordinal, including 0, throws.
        int ordinal = loadType.ordinal();
        if (ordinal == 1) {
            HintFlow start = (HintFlow) ((HintState)payload).startHints;
            hints = start.flow;
        } else if (ordinal == 2) {
            HintFlow end = (HintFlow) ((HintState)payload).endHints;
            hints = end.flow;
        } else {
            throw new IllegalArgumentException("invalid load type for hints");
        }
        return hints;
    }

    /**
     * The level i is one-based. i=1 gives verbose, i=4 debug, and i=2 or i=5 an error or warning
     * family, where serviceSide picks the service channel, a false clientSide picks the internal
     * one, and otherwise the plain one. Every other value, such as 3 or 6, gives info. For
     * example, i=5, serviceSide false, clientSide true selects the warning channel.
     */
    public final void logEvent(int i, String str, List list, boolean serviceSide, boolean clientSide){
        LogChannel channel;
        int index = i - 1;
        if (index == 0) {
            MeasurementService service = (MeasurementService) ((MeasurementLogger) payload).service;
            EventLog log = service.log;
            // The event log is checked for initialization before a channel is read from it; every
            // branch repeats this.
            MeasurementService.ensureInitialized(log);
            channel = log.verbose;
        } else if (index == 1) {
            MeasurementService service = (MeasurementService) ((MeasurementLogger) payload).service;
            if (serviceSide) {
                EventLog log = service.log;
                MeasurementService.ensureInitialized(log);
                channel = log.serviceError;
            } else if (!clientSide) {
                EventLog log = service.log;
                MeasurementService.ensureInitialized(log);
                channel = log.internalError;
            } else {
                EventLog log = service.log;
                MeasurementService.ensureInitialized(log);
                channel = log.error;
            }   
        } else if (index == 3) {
            MeasurementService service = (MeasurementService) ((MeasurementLogger) payload).service;
            EventLog log = service.log;
            MeasurementService.ensureInitialized(log);
            channel = log.debug;
        } else if (index != 4) {
            MeasurementService service = (MeasurementService) ((MeasurementLogger) payload).service;
            EventLog log = service.log;
            MeasurementService.ensureInitialized(log);
            channel = log.info;
        } else {
            MeasurementService service = (MeasurementService) ((MeasurementLogger) payload).service;
            if (serviceSide) {
                EventLog log = service.log;
                MeasurementService.ensureInitialized(log);
                channel = log.serviceWarning;
            } else if (!clientSide) {
                EventLog log = service.log;
                MeasurementService.ensureInitialized(log);
                channel = log.internalWarning;
            } else {
                EventLog log = service.log;
                MeasurementService.ensureInitialized(log);
                channel = log.warning;
            }
        }
        // The list must not be null. One to three entries are passed as arguments, and an empty
        // list or one with more than three entries logs only the message, so the extra entries are
        // dropped.
        int size = list.size();
        if (size == 1) {
            channel.logWithArg(list.get(0), str);
        } else if (size == 2) {
            channel.logWithTwoArgs(list.get(0), str, list.get(1));
        } else if (size != 3) {
            channel.log(str);
        } else {
            channel.logWithThreeArgs(list.get(0), str, list.get(1), list.get(2));
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult){
        ((com.google.android.gms.common.api.internal.i_2)payload).t(connectionResult);
    }

    @Override
    public final void onMenuPrepared(MenuModel menu){
        androidx.appcompat.widget.n_2 menuPresenter;
        boolean menuShowing = false;
        // A null menu view counts as the overflow not showing.
        ActionMenuView actionMenuView = ((ToolbarPanelController)payload).toolbarHost.toolbar.menuView;
        // When the overflow menu is showing, the panel is closed. Otherwise the menu is
        // opened only if the window callback agrees to prepare the options panel.
        if (actionMenuView != null && actionMenuView.isOverflowMenuShowing()) {
            menuShowing = true;
        }
        if (menuShowing) {
            ((ToolbarPanelController)payload).windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (((ToolbarPanelController)payload).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            ((ToolbarPanelController)payload).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }

    /**
     * Returns false so the selection is never consumed here.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem){
        return false;
    }

    /**
     * The result value is cast but never read; only a success message is logged.
     */
    @Override
    public final void a(Object obj){
        zzam result = (zzam) obj;
        qs.zze("Initialized webview successfully for SDKCore.");
    }

    @Override
    public void onProgress(int i){
    }

    @Override
    public void onStatus(int i){
    }

    /**
     * Reports the error, records an "sgf" event whose reason is the error message (possibly null),
     * and then logs the failure.
     */
    @Override
    public final void v(Throwable error){
        zzt.zzo().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzaa signalGenerator = (zzaa)payload;
        zzf.zzc(signalGenerator.o, signalGenerator.g, "sgf", new Pair<>("sgf_reason", error.getMessage()));
        qs.zzh("Failed to initialize webview for loading SDKCore. ", error);
    }

    /**
     * Cancels every pending callback (a null token matches all), then finds the menu among the
     * shown menus and returns if it is absent. The menu after it, or null if it is the last one,
     * is handed to a runnable that is posted 200 ms later with the menu as token. For example,
     * with shown menus [A, B] and menu A, next is B; with menu B, next is null.
     */
    @Override
    public final void o(MenuModel menu, MenuItemModel item){
        ShownMenu next = null;
        ((SubmenuPopup)payload).handler.removeCallbacksAndMessages(null);
        int size = ((SubmenuPopup)payload).shownMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((ShownMenu)((SubmenuPopup)payload).shownMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        if (nextIndex < ((SubmenuPopup)payload).shownMenus.size()) {
            next = (ShownMenu) ((SubmenuPopup)payload).shownMenus.get(nextIndex);
        }
        HoverOpenRunnable runnable = new HoverOpenRunnable(this, next, item, menu, 0);
        ((SubmenuPopup)payload).handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Must run on the worker thread, which checkOnThread verifies, and does nothing while the
     * service is blocked. An empty bundle leaves uri null, so nothing is stored. Otherwise an
     * empty name becomes "auto", and a bundle {k=v} yields "auto?k=v", stored together with the
     * current wall-clock time.
     */
    public final void sendEventParams(Bundle bundle, String str){
        WorkerThread worker = ((MeasurementService)payload).worker;
        MeasurementService.ensureInitialized(worker);
        worker.checkOnThread();
        if (!((MeasurementService)payload).isBlocked()) {
            String uri = null;
            if (!bundle.isEmpty()) {
                str = true == str.isEmpty() ? "auto" : str;
                Uri.Builder uriBuilderAppendPath = new Uri.Builder().path(str);
                for (String key : bundle.keySet()) {
                    uriBuilderAppendPath.appendQueryParameter(key, bundle.getString(key));
                }
                uri = uriBuilderAppendPath.build().toString();
            }
            String encoded = uri;
            if (TextUtils.isEmpty(encoded)) {
                return;
            }
            MeasurementStore store = ((MeasurementService)payload).store;
            MeasurementService.ensureStarted(store);
            store.eventParams.set(encoded);
            MeasurementStore timeStore = ((MeasurementService)payload).store;
            MeasurementService.ensureStarted(timeStore);
            ((MeasurementService)payload).clock.getClass();
            long now = System.currentTimeMillis();
            timeStore.eventParamsTime.set(now);
        }
    }

    /**
     * Completing an already completed deferred returns false, so only the first result reaches the
     * waiter.
     */
    public final void dispatchPurchaseResult(PurchaseResult billingResult, ArrayList arrayList){
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        PurchasesUpdate update = new PurchasesUpdate(billingResult, arrayList);
        ((CompletableDeferred<Object>) payload).complete(update);
    }

    /**
     * Reads the settings data flow for the holder's context, passes it through MappedFlow in mode
     * 6 and then FeatureMapper, and returns a cold flow that runs that chain per collector.
     */
    public final Object observeFeatures(){
        Context context = ((ContextHolder)((SettingsOwner)payload).contextHolder).context;
        KProperty<?> property = SettingsStore.PROPERTIES[0];
        kotlinx.coroutines.flow.Flow data = SettingsStore.DELEGATE.getValue(context, property).getData();
        MappedFlow mapped = new MappedFlow(data, 6);
        FeatureMapper mapper = new FeatureMapper(mapped, null);
        return FlowKt.flow(mapper);
    }

    /**
     * Synchronized so concurrent recycles do not corrupt the unsynchronized ArrayDeque from kind
     * 17; both references are cleared first so a pooled entry does not keep its old objects alive.
     */
    public final synchronized void recycleEntry(PooledKey entry){
        entry.first = null;
        entry.second = null;
        ((Queue) payload).offer(entry);
    }

    /**
     * A session counts as started only when a positive timestamp has been stored, which
     * sendEventParams does.
     */
    public final boolean hasSessionStarted(){
        MeasurementStore store = ((MeasurementService) payload).store;
        MeasurementService.ensureStarted(store);
        return store.eventParamsTime.get() > 0L;
    }

    /**
     * Expired only when started and the elapsed milliseconds strictly exceed the configured
     * timeout. With a timeout of 1000 and a stored time of 5000, now=6001 gives 1001, which is
     * expired, while now=6000 is not.
     */
    public final boolean isSessionExpired(){
        if (!hasSessionStarted()) {
            return false;
        }
        ((MeasurementService) payload).clock.getClass();
        long now = System.currentTimeMillis();
        MeasurementStore store = ((MeasurementService) this.payload).store;
        MeasurementService.ensureStarted(store);
        return now - store.eventParamsTime.get() > ((MeasurementService) payload).config.getLong(null, Flags.EVENT_PARAMS_TIMEOUT);
    }

    @Override
    public String toString(){
        // Only kind 18 appends its fragment payload; every other kind uses the default Object
        // form.
        switch (kind){
            case 18: {
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.SupportRequestManagerFragment) payload) + "}";
            } default:
                return super.toString();
        }
    }
}
