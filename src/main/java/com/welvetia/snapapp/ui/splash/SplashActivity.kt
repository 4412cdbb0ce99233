/*
 * onCreate posts two tasks on the shared handler: the setup work after SETUP_DELAY and the
 * fallback after FINISH_ME_DELAY. The setup starts the purchase check and the monetization load,
 * and the end of that load starts the interstitial load. The ad callbacks then either show the ad
 * or leave. Every way out (an ad closing, all ads failing, loading being canceled, or the
 * fallback) goes through openMain, where the first caller wins.
 */
package com.welvetia.snapapp.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.viewModels
import app.interstitial.InterstitialAdManager
import app.interstitial.InterstitialCallback
import billing.BillingClientWrapper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.ads.InterstitialAd as FacebookInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.ui.MainActivity

/**
 * The launcher screen. After SETUP_DELAY it checks the premium purchase, loads the monetization
 * data and tries the first interstitial, then opens MainActivity; FINISH_ME_DELAY is the fallback.
 */
class SplashActivity : Hilt_SplashActivity(), InterstitialCallback {

    lateinit var interstitialAdsManager: InterstitialAdManager

    lateinit var billingClient: BillingClientWrapper

    /**
     * Must already be set when onCreate posts both tasks on it, right after super.onCreate.
     */
    lateinit var handler: Handler

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Guards openMain, because the fallback task and the three ad endings can all fire and only
     * the first may open MainActivity.
     */
    private var mainOpened = false

    private val setupTask = SplashTaskRunnable(this, 1)

    private val finishTask = SplashTaskRunnable(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        handler.postDelayed(setupTask, SplashActivityKt.SETUP_DELAY)
        handler.postDelayed(finishTask, SplashActivityKt.FINISH_ME_DELAY)
    }

    override fun onDestroy() {
        // The handler is the app's one main-thread handler: only the splash's own tasks go.
        handler.removeCallbacks(setupTask)
        handler.removeCallbacks(finishTask)
        super.onDestroy()
    }

    private fun checkPremiumPlan() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // When setup fails, nothing is written, so whatever plan was stored before stays
                // in place.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP).build()
                billingClient.queryPurchasesAsync(params) { result, purchases ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Premium needs a one-time purchase that is both purchased and
                        // acknowledged. A pending or unacknowledged purchase, or no purchase at
                        // all, stores the normal plan.
                        viewModel.setUserPlan(purchases.any {
                            it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged
                        })
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun openMain() {
        if (mainOpened) return
        mainOpened = true
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    /**
     * Once openMain has finished the activity, an ad that loads late is dropped instead of shown.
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

    override fun onLoadingAdCanceled() = openMain()

    override fun onAllInterstitialsFailed() = openMain()

    override fun onInterstitialAdClosed() = openMain()

    companion object {
        private const val TAG = "SplashActivity"

        // The purchase check and the monetization load run side by side. The interstitial waits
        // only for the load, and gets a null unit when no data was loaded. The activity serves as
        // both the host and the callback.
        @JvmStatic
        fun startSetup(activity: SplashActivity) {
            Log.d(TAG, "startSetup: ")
            activity.checkPremiumPlan()
            activity.viewModel.loadMonetizationData {
                activity.interstitialAdsManager.startLoading(
                    activity, SnapMateApp.monetizationData?.firstInterstitial, activity, false
                )
            }
        }

        // Opens MainActivity even while an ad is still loading; openMain's flag then ignores any
        // later ending.
        @JvmStatic
        fun finishAfterDelay(activity: SplashActivity) {
            Log.d(TAG, "finishAfterDelay: ")
            activity.openMain()
        }
    }
}
