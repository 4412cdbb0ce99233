/*
 * Hosts the main screen, with two navigation hosts: one for the bottom-navigation tabs and a
 * separate browser container layered over them. The browser container follows tab changes. Leaving
 * the home tab pauses the browser and hides it after a delay, and returning to home cancels that
 * hide and shows the browser again if one is open. onCreate also starts an immediate Play update
 * check, a collector that loads interstitials on demand, a config-driven in-app review timer and a
 * consent request. The activity is its own InterstitialCallback, so the ad manager hands loaded
 * ads back here to be shown.
 */
package com.welvetia.snapapp.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.applovin.mediation.ads.MaxInterstitialAd
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppConfigFirebase
import com.welvetia.snapapp.ui.browser.BrowserFragment
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import com.welvetia.snapapp.databinding.ActivityMainBinding
import app.interstitial.InterstitialAdManager
import app.interstitial.InterstitialCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import com.facebook.ads.InterstitialAd as FacebookInterstitialAd

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), InterstitialCallback {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var handler: Handler

    private var countDownTimer: CountDownTimer? = null
    /**
     * Limits the review prompt to at most once per activity instance, whether the timer or the
     * downloads badge asks first.
     */
    private var inAppReviewCalled = false

    @Inject
    lateinit var interstitialAdsManager: InterstitialAdManager

    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm

    companion object {
        private const val TAG = "MainActivityX"
    }

    /**
     * Function to call In-App Review dialog
     */
    internal fun callInAppReview() {
        Log.d(TAG, "callInAppReview:")
        if (inAppReviewCalled) return

        Log.d(TAG, "callInAppReview: go in ")
        val manager = ReviewManagerFactory.create(applicationContext ?: this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // The flow is launched only when the request succeeds; a failed request is
                // dropped, yet the flag below is still set.
                manager.launchReviewFlow(this, reviewInfo)
            }
        }
        // Cancels any pending review timer, since the prompt has now been requested.
        stopInAppReviewDelay()
        inAppReviewCalled = true
    }

    /**
     * Lazy, so the lookup happens after setContentView has added the host; the cast throws if the
     * container is not a NavHostFragment.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * The browser has its own nav host, so browser navigation leaves the bottom-tab back stack
     * untouched.
     */
    private val browserControl: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.browser_nav_fragment) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBottomNavigation()

        // Check Play for an available app update
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // Runs only when an update is available and IMMEDIATE updates are allowed; no
                // listener handles the outcome.
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            }
        }

        lifecycleScope.launch {
            SnapMateApp.clicksInterstitialEvents.collect {
                // Each true emission starts a load with the loading dialog, unless the activity is
                // finishing.
                if (it && !isFinishing) loadClicksInterstitial()
            }
        }

        lifecycleScope.launch {
            // If appConfigFlow is null, nothing is collected and no review timer ever starts. Each
            // config emission restarts the timer.
            SnapMateApp.appConfigFlow?.collect {
                delayInAppReview(it)
            }
        }

        requestConsent()
    }

    fun openBrowser(website: HomeWebsite?, url: String?) {
        // The container is made visible before navigating, so the browser destination appears at
        // once with the website and url arguments.
        binding.browserNavFragment.visibility = View.VISIBLE
        browserControl.navigate(
            R.id.globalActionToBrowserFragment,
            bundleOf("home_website" to website, "url" to url),
            null
        )
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigation.apply {
            setupWithNavController(navController)
        }

        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            val destinationId = destination.id
            if (destinationId == R.id.homeFragment || destinationId == R.id.progressDownloadsFragment
                || destinationId == R.id.downloadsFragment || destinationId == R.id.settingFragment
            ) {
                SnapMateApp.onMainTabShown()
            }
            // Only the home tab shows the browser; every other destination hides it.
            if (destination.id == R.id.homeFragment) {
                // A hide still pending from leaving home must not hide the browser shown now.
                binding.root.removeCallbacks(hideBrowserContainer)
                if (isBrowserOpened()) showBrowser()
            } else {
                hideBrowser()
            }
        }

        lifecycleScope.launch {
            // collectIndexed numbers emissions from 0, and updateBadge uses that count to tell
            // early states from later ones.
            viewModel.uiState.collectIndexed { index, state ->
                updateBadge(uiState = state, index = index)
            }
        }

    }

    private fun updateBadge(uiState: UiState, index: Int) {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.downloadsFragment)
        if (uiState.unReadMediaDownloadsNumber > 0) {
            // Index 0 and 1 are the first two states and never prompt; an unread count seen on
            // index 2 or later calls callInAppReview, which does nothing after its first call.
            if (index > 1) {
                Log.d(TAG, "setupBottomNavigation: index:$index")
                callInAppReview()
            }
            badge.isVisible = true
            badge.number = uiState.unReadMediaDownloadsNumber
        } else {
            badge.isVisible = false
        }

    }


    fun closeBrowser() {
        browserControl.popBackStack()
        // Pops the browser graph and hides the container with INVISIBLE rather than GONE, so it
        // keeps its layout space.
        binding.browserNavFragment.visibility = View.INVISIBLE
    }

    fun loadClicksInterstitial() {
        // showLoading is true: the loading dialog comes first, and the loaded callbacks below
        // display the ad as soon as it is ready.
        interstitialAdsManager.startLoading(
            this,
            SnapMateApp.monetizationData?.secondInterstitial,
            this,
            true
        )
    }

    /**
     * Each loaded callback shows the ad only while the activity is not finishing; a null ad is
     * ignored.
     */
    override fun onAdmobInterstitialLoaded(ad: InterstitialAd?) {
        if (!isFinishing) ad?.show(this)
    }

    override fun onAppLovinInterstitialLoaded(ad: MaxInterstitialAd?) {
        if (!isFinishing) ad?.showAd()
    }

    override fun onFacebookInterstitialLoaded(ad: FacebookInterstitialAd?) {
        if (!isFinishing) ad?.show()
    }

    /**
     * Cancelling the load, all networks failing and closing the ad each end the interstitial cycle
     * the same way.
     */
    override fun onLoadingAdCanceled() {
        SnapMateApp.onInterstitialFinished()
    }

    override fun onAllInterstitialsFailed() {
        Log.d(TAG, "onAllInterstitialsFailed: ")
        SnapMateApp.onInterstitialFinished()
    }

    override fun onInterstitialAdClosed() {
        SnapMateApp.onInterstitialFinished()
    }

    internal fun delayInAppReview(firebase: AppConfigFirebase?) {
        // A missing config or a missing value counts as 0, which turns the timer off.
        val delayInMinutes: Float = firebase?.inAppReviewDelayInMinutes ?: 0f
        Log.d(TAG, "delayInAppReview: Minutes:$delayInMinutes")
        if (delayInMinutes <= 0f) return
        // For example, 1.5 minutes becomes 1.5 * 60 * 1000 = 90000 ms.
        val delayInMillis = (delayInMinutes * 60 * 1000).toLong()

        // The tick interval equals the whole delay, so there are no intermediate ticks before
        // onFinish. A timer still pending from an earlier config is replaced.
        stopInAppReviewDelay()
        countDownTimer = object : CountDownTimer(delayInMillis, delayInMillis) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d(TAG, "delayInAppReview:onTick: ")
            }

            override fun onFinish() {
                Log.d(TAG, "delayInAppReview:onFinish: ")
                callInAppReview()
            }
        }.start()
    }

    // Method to stop the timer
    private fun stopInAppReviewDelay() = countDownTimer?.cancel()

    override fun onDestroy() {
        // Cancels the timer first, so onFinish cannot request a review for a destroyed activity.
        stopInAppReviewDelay()
        super.onDestroy()
    }


    private fun requestConsent() {
        val parambuilder = ConsentRequestParameters.Builder()
        parambuilder.setTagForUnderAgeOfConsent(false)
        val params = parambuilder.build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // On failure nothing happens and no form is loaded.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                if (consentInformation.isConsentFormAvailable)
                    loadForm()
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { }
        )
    }

    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { onConsentFormLoaded(it) }
        ) { Log.e(TAG, "loadForm: Failed") }
    }

    fun onConsentFormLoaded(form: ConsentForm) {
        this.consentForm = form
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // When the form is dismissed it is loaded again. The reload shows the form only while
            // the status is still REQUIRED, so the cycle ends once consent is given.
            consentForm.show(this) {
                consentInformation.consentStatus
                loadForm()
            }
        }
    }

    /**
     * Returns the first child fragment of the browser nav host, or null when the host or its
     * fragments are missing.
     */
    private fun findBrowserFragment(): Fragment? {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.browser_nav_fragment)
        return navHost?.childFragmentManager?.fragments?.let {
            it.getOrNull(0)
        }
    }

    private fun isBrowserOpened() = findBrowserFragment() is BrowserFragment

    /**
     * A single Runnable instance, so removeCallbacks on returning home can cancel a hide that is
     * still pending.
     */
    private val hideBrowserContainer = Runnable { binding.browserNavFragment.visibility = View.INVISIBLE }

    private fun hideBrowser() {
        findBrowserFragment()?.let {
            with(it) {
                // onPause is called directly on the fragment rather than through its lifecycle,
                // pausing the browser while another tab is shown.
                onPause()
            }
        }
        binding.let {
            // The container is hidden 500 ms later, unless returning to home removes this callback
            // first.
            it.root.postDelayed(hideBrowserContainer, 500)
        }
    }

    private fun showBrowser() {
        binding.browserNavFragment.visibility = View.VISIBLE
        findBrowserFragment()?.let {
            with(it) {
                // Mirrors hideBrowser: the container becomes visible first, then the fragment's
                // onResume is called directly.
                onResume()
            }
        }
    }
}
