/*
 * Builds the app's objects lazily, on first use, and hands them to Android components through
 * Hilt's entry-point interfaces. Singletons such as the handler, database, repositories and
 * interstitial manager are lazy properties of the outer instance. The retained, activity, fragment
 * and view-model components are inner classes, so every one of them reads those same singletons.
 * The Hilt runtime drives the calls in order: retainedComponentBuilder, then
 * activityComponentBuilder on the retained component, then fragmentComponentBuilder on the
 * activity component. Each builder must receive its activity or fragment before build. View models
 * are made on request from one shared map of providers.
 */
package com.welvetia.snapapp.di

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import app.interstitial.InterstitialAdManager
import app.util.DispatchHolder
import app.util.SettingsOwner
import loader.ContextHolder
import billing.BillingClientWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase
import com.welvetia.snapapp.data.repository.RemoteRepository
import com.welvetia.snapapp.data.repository.SavedVideoRepository
import com.welvetia.snapapp.data.repository.SettingsRepository
import com.welvetia.snapapp.data.repository.VisitedPageRepository
import com.welvetia.snapapp.domain.usecase.*
import com.welvetia.snapapp.services.MediaDownloaderService
import com.welvetia.snapapp.services.MediaDownloaderService_GeneratedInjector
import com.welvetia.snapapp.ui.*
import com.welvetia.snapapp.ui.browser.*
import com.welvetia.snapapp.ui.browser.detectmedia.*
import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager
import com.welvetia.snapapp.ui.downloads.*
import com.welvetia.snapapp.ui.familyapps.*
import com.welvetia.snapapp.ui.history.*
import com.welvetia.snapapp.ui.home.*
import com.welvetia.snapapp.ui.inprogress.*
import com.welvetia.snapapp.ui.setttings.*
import com.welvetia.snapapp.ui.splash.*
import downloads.DownloadHelper
import downloads.FileHelper
import app.util.ActivityHelper
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import downloads.Downloader
import kotlinx.coroutines.Dispatchers
import nativeads.NativeAdsManager
import remote.RemoteStore
import sources.AdsSource
import sources.AppConfigSource
import sources.FamilyAppsSource
import sources.SettingsSource
import sources.VisitedPagesSource
import videos.SavedVideosSource
import javax.inject.Provider

/**
 * The app's object graph, written by hand in the place of the components Hilt generates. One
 * instance per process, owned by SnapMateApp. It holds the singletons, fills the service, and
 * hands out the retained, activity, fragment and view-model components that the committed Hilt
 * classes and the hilt-android runtime ask for. Fields are filled through the committed
 * *_MembersInjector classes and view models are built through the committed *_Factory classes.
 */
class AppComponent(private val app: Application) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    MediaDownloaderService_GeneratedInjector {

    /**
     * Kotlin's lazy is synchronized by default, so the first read from any thread creates the
     * single main-looper handler. The service, activities, fragments and interstitialAdManager all
     * share it.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The result of getInstance is cached here. The saved-video and visited-page sources both read
     * this one database.
     */
    val database: AppDatabase by lazy { AppDatabase.Companion.getInstance(app) }
    /**
     * One RemoteStore backs all three sources below, so ads, family apps and app config read the
     * same store.
     */
    private val remoteStore by lazy { RemoteStore(app) }
    /**
     * Shared by the service and by the settings use cases that the view-model providers create.
     */
    val settingsRepository by lazy { SettingsRepository(SettingsSource(app)) }
    val remoteRepository by lazy {
        RemoteRepository(AdsSource(remoteStore), FamilyAppsSource(remoteStore), AppConfigSource(remoteStore))
    }
    /**
     * Dispatchers.IO is passed in with the source. DownloadHelper in the service and the downloads
     * view-model use cases share this one repository.
     */
    val savedVideoRepository by lazy { SavedVideoRepository(SavedVideosSource(database), Dispatchers.IO) }
    val visitedPageRepository by lazy { VisitedPageRepository(VisitedPagesSource(database)) }
    /** Its holder gives BackgroundInitTask the user plan, so a premium user's chain stays cancelled. */
    val interstitialAdManager by lazy {
        // The holder is given the Application rather than an activity, so the manager holds a
        // context that lives as long as the process.
        val owner = SettingsOwner().apply { contextHolder = ContextHolder().apply { context = app } }
        // Reading this property also creates the handler if nothing has read it yet.
        InterstitialAdManager(DispatchHolder(owner), handler)
    }

    /** Each @HiltViewModel's key and the factory that builds it. */
    @Suppress("UNCHECKED_CAST")
    private val viewModelFactories: Map<String, Provider<out ViewModel>> by lazy {
        // The repositories are read once, when the map is first built, and the provider lambdas
        // capture them. Each provider call makes a new use case around those shared repositories.
        val settings = settingsRepository
        val remote = remoteRepository
        mapOf<String, Provider<out ViewModel>>(
            MainViewModel_HiltModules_KeyModule_ProvideFactory.provide() to MainViewModel_Factory.create(
                p { GetUnReadMediaDownloadsNumberUseCase(settings) }),
            SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide() to SplashViewModel_Factory.create(
                p { GetMonetizationDataUseCase(remote) }, p { SetUserPlanUseCase(settings) }),
            HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide() to HomeViewModel_Factory.create(
                p { GetAllAppsAdsUseCase(remote) }, p { GetAllFamilyAppsUseCase(remote) },
                p { GetUserPlanUseCase(settings) }, p { SetUserPlanUseCase(settings) },
                p { GetShouldShowFamilyAppsUseCase() }),
            BrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide() to BrowserViewModel_Factory.create(
                p { SaveNewVisitedPageUseCase(visitedPageRepository) }, p { GetAdsBlockUseCase(settings) }),
            DownloadsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to DownloadsViewModel_Factory.create(
                p { GetAllSavedVideosUseCase(savedVideoRepository) }, p { DeleteSavedVideoUseCase(savedVideoRepository) },
                p { SetUnReadMediaDownloadsNumberUseCase(settings) }) as Provider<out ViewModel>,
            FamilyAppsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to FamilyAppsViewModel_Factory.create(
                p { GetAllFamilyAppsUseCase(remote) }) as Provider<out ViewModel>,
            HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide() to HistoryViewModel_Factory.create(
                p { GetAllVisitedPagesUseCase(visitedPageRepository) }, p { DeleteVisitedPageUseCase(visitedPageRepository) },
                p { DeleteAllVisitedPagesUseCase(visitedPageRepository) }),
            SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to SettingsViewModel_Factory.create(
                p { GetSoundOnDownloadCompleteUseCase(settings) }, p { SetSoundOnDownloadCompleteUseCase(settings) },
                p { GetVibrateOnDownloadCompleteUseCase(settings) }, p { SetVibrateOnDownloadCompleteUseCase(settings) },
                p { GetAdsBlockUseCase(settings) }, p { SetAdsBlockUseCase(settings) }),
        )
    }

    /**
     * No caching: every get() runs create again. For example, two reads of p { NativeAdsManager()
     * } give two different managers.
     */
    private fun <T> p(create: () -> T) = Provider<T> { create() }

    /** The view-model factory lookup both the activity and the fragment entry points hand Hilt. */
    private fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            viewModelFactories.keys, ViewModelComponentBuilderImpl()
        )

    /**
     * Each call gives the service a fresh Downloader, ActivityHelper, DownloadHelper and
     * FileHelper. Only the settings repository, the saved-video repository and the handler are
     * shared.
     */
    override fun injectMediaDownloaderService(mediaDownloaderService: MediaDownloaderService) {
        mediaDownloaderService.downloader = Downloader()
        mediaDownloaderService.activityHelper = ActivityHelper()
        mediaDownloaderService.downloadHelper = DownloadHelper(savedVideoRepository)
        mediaDownloaderService.fileHelper = FileHelper()
        mediaDownloaderService.settings = settingsRepository
        mediaDownloaderService.handler = handler
    }

    /**
     * Every build() creates a new RetainedComponent with its own lifecycle object.
     */
    override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { RetainedComponent() }

    /** Lives as long as an activity across configuration changes. */
    inner class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Each retained component has its own lifecycle, which is returned to Hilt through
         * getActivityRetainedLifecycle.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * Each call returns a new builder. build() before activity() throws
         * UninitializedPropertyAccessException because the lateinit field is still unset.
         */
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            private lateinit var activity: Activity
            override fun activity(activity: Activity) = apply { this.activity = activity }
            override fun build() = ActivityComponentImpl(activity)
        }
    }

    /** One per activity: fills MainActivity and SplashActivity and hands out the fragment components. */
    inner class ActivityComponentImpl(private val activity: Activity) : ActivityComponent, GeneratedComponent,
        MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

        /**
         * Both providers return the outer singletons, so MainActivity gets the same manager and
         * handler as every other user.
         */
        override fun injectMainActivity(mainActivity: MainActivity) =
            MainActivity_MembersInjector.create(p { interstitialAdManager }, p { handler }).injectMembers(mainActivity)

        /**
         * A new BillingClientWrapper is made for this activity on each get. Its purchase listener
         * ignores both of its arguments.
         */
        override fun injectSplashActivity(splashActivity: SplashActivity) =
            SplashActivity_MembersInjector.create(
                p { interstitialAdManager }, p { BillingClientWrapper(activity, PurchasesUpdatedListener { _, _ -> }) },
                p { handler }
            ).injectMembers(splashActivity)

        /**
         * A new lookup object comes back on each call, but it reads the same lazily built map of
         * view-model keys.
         */
        override fun getHiltInternalFactoryFactory() = internalFactoryFactory()

        /**
         * As with the activity builder, fragment() must come before build(), or the lateinit field
         * throws.
         */
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            private lateinit var fragment: Fragment
            override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
            override fun build() = FragmentComponentImpl(activity, fragment)
        }
    }

    /** One per fragment: fills the fragments through their committed injectors. */
    inner class FragmentComponentImpl(private val activity: Activity, private val fragment: Fragment) :
        FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        HomeFragment_GeneratedInjector, BrowserFragment_GeneratedInjector,
        DownloadConfirmBottomSheetFragment_GeneratedInjector, DetectedMediaBottomSheetFragment_GeneratedInjector,
        DownloadsFragment_GeneratedInjector, InProgressFragment_GeneratedInjector,
        FamilyAppsFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, SettingsFragment_GeneratedInjector {

        /**
         * The provider object is shared across this component's fragments, but each get() makes a
         * new manager. That matters because a RecyclerView layout manager can be attached to only
         * one RecyclerView at a time.
         */
        private val linearLayoutManager = p { WrapContentLinearLayoutManager(activity) }
        /**
         * A new NativeAdsManager is created on each get(), so fragments injected here do not share
         * one.
         */
        private val nativeAdsManager = p { NativeAdsManager() }

        override fun getHiltInternalFactoryFactory() = internalFactoryFactory()

        /**
         * homeFragment is the client's purchase listener, so purchase updates go to that fragment.
         * The client is built only when the injector reads the provider.
         */
        override fun injectHomeFragment(homeFragment: HomeFragment) = HomeFragment_MembersInjector.create(
            p { GridLayoutManager(activity, HOME_COLUMNS) }, nativeAdsManager,
            p { BillingClient.newBuilder(activity).setListener(homeFragment).enablePendingPurchases().build() as u2.b_2 }
        ).injectMembers(homeFragment)

        /**
         * BrowserFragment gets only the shared main-looper handler.
         */
        override fun injectBrowserFragment(browserFragment: BrowserFragment) =
            BrowserFragment_MembersInjector.create(p { handler }).injectMembers(browserFragment)

        /**
         * The native-ads manager is new per get, while the interstitial manager is the
         * process-wide one.
         */
        override fun injectDownloadConfirmBottomSheetFragment(fragment: DownloadConfirmBottomSheetFragment) =
            DownloadConfirmBottomSheetFragment_MembersInjector.create(nativeAdsManager, p { interstitialAdManager })
                .injectMembers(fragment)

        /**
         * DetectedMediaBottomSheetFragment gets the same interstitial manager as the activities.
         */
        override fun injectDetectedMediaBottomSheetFragment(fragment: DetectedMediaBottomSheetFragment) =
            DetectedMediaBottomSheetFragment_MembersInjector.create(p { interstitialAdManager }).injectMembers(fragment)

        /**
         * The fragment gets its own layout manager and native-ads manager from the providers
         * above.
         */
        override fun injectDownloadsFragment(downloadsFragment: DownloadsFragment) =
            DownloadsFragment_MembersInjector.create(nativeAdsManager, linearLayoutManager).injectMembers(downloadsFragment)

        /**
         * The adapter starts with an empty list, and a new adapter is made on each get.
         */
        override fun injectInProgressFragment(inProgressFragment: InProgressFragment) =
            InProgressFragment_MembersInjector.create(linearLayoutManager, p { InProgressAdapter(emptyList()) }, nativeAdsManager)
                .injectMembers(inProgressFragment)

        /**
         * A new FamilyAppsAdapter is made per get, alongside a fresh layout manager.
         */
        override fun injectFamilyAppsFragment(familyAppsFragment: FamilyAppsFragment) =
            FamilyAppsFragment_MembersInjector.create(linearLayoutManager, p { FamilyAppsAdapter() })
                .injectMembers(familyAppsFragment)

        /**
         * HistoryFragment gets only a layout manager.
         */
        override fun injectHistoryFragment(historyFragment: HistoryFragment) =
            HistoryFragment_MembersInjector.create(linearLayoutManager).injectMembers(historyFragment)

        /**
         * SettingsFragment receives no fields from this component.
         */
        override fun injectSettingsFragment(settingsFragment: SettingsFragment) {}
    }

    /** Builds the view-model component that hands HiltViewModelFactory each view model's factory. */
    inner class ViewModelComponentBuilderImpl : ViewModelComponentBuilder {
        /**
         * The handle is dropped. None of the factories in viewModelFactories takes a
         * SavedStateHandle.
         */
        override fun savedStateHandle(handle: SavedStateHandle) = this
        /**
         * The lifecycle is ignored as well, and this builder is returned unchanged.
         */
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        /**
         * Every build() gives a new component object, but they all expose the same shared map.
         */
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            // The cast changes only the static type. Generic types are erased at run time, so the
            // same map object comes back.
            @Suppress("UNCHECKED_CAST")
            override fun getHiltViewModelMap() = viewModelFactories as Map<String, Provider<ViewModel>>
        }
    }

    private companion object {
        /**
         * The home grid has three spans per row. For example, seven items of span one fill rows of
         * 3, 3 and 1.
         */
        const val HOME_COLUMNS = 3
    }
}
