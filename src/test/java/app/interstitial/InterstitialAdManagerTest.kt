/*
 * Drives InterstitialAdManager under Robolectric with a callback that records each event as a word
 * in events, so each test compares the whole sequence. StandIns.FILLING_AD_UNITS holds the ad unit
 * ids that fill in these runs.
 */
package app.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.util.DispatchHolder
import app.util.SettingsOwner
import com.applovin.mediation.ads.MaxInterstitialAd
import sources.SettingsSource
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welvetia.snapapp.data.datasource.remote.firebase.models.InterstitialDataFirebase
import com.welvetia.snapapp.data.repository.SettingsRepository
import com.welvetia.snapapp.domain.model.UserPlan
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import loader.ContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandIns
import settings.settingsStore

// The chain AdMob 1-4, Facebook, AppLovin hands over the first network that fills, or ends
// in onAllInterstitialsFailed; a premium plan stops it.
@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val events = mutableListOf<String>()
    private val callback = object : InterstitialCallback {
        override fun onAdmobInterstitialLoaded(interstitialNew: InterstitialAd?) { events += "admob" }
        // Only this callback shows its ad. That is why the Facebook case expects closed right
        // after facebook.
        override fun onFacebookInterstitialLoaded(interstitialNew: com.facebook.ads.InterstitialAd?) {
            events += "facebook"
            interstitialNew?.show()
        }
        override fun onAppLovinInterstitialLoaded(device: MaxInterstitialAd?) { events += "applovin" }
        override fun onInterstitialAdClosed() { events += "closed" }
        override fun onLoadingAdCanceled() { events += "canceled" }
        override fun onAllInterstitialsFailed() { events += "failed" }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun noFillNoPlan() = runBlocking<Unit> {
        StandIns.FILLING_AD_UNITS.clear()
        // Both the fill list and the settings store outlive a test, so they are emptied here to
        // keep one test's units or plan out of the next.
        context.settingsStore.edit { it.clear() }
    }

    /**
     * The default manager gets a null first argument and a main-looper Handler.
     * premiumPlanCancelsTheChain passes its own manager, built on the settings.
     */
    private fun load(showLoading: Boolean, manager: InterstitialAdManager = InterstitialAdManager(null, Handler(Looper.getMainLooper()))): List<String> {
        // setup takes the activity through create, start and resume, so the chain runs against a
        // live activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Four AdMob ids, then the Facebook and the AppLovin id, in the order the chain tries
        // them. These are the strings compared with FILLING_AD_UNITS.
        val data = InterstitialDataFirebase("a1", "a2", "a3", "a4", "fb1", "max1")
        manager.startLoading(activity, data, callback, showLoading)
        // idleFor moves the looper clock on two seconds, so delayed steps of the chain run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return events
    }

    @Test
    fun fillAtChosenStepDeliversThatNetworksAd() {
        // Facebook and AppLovin would both fill and no AdMob id does. The chain stops at the first
        // filler, so only facebook is reported, then closed once its shown ad closes.
        StandIns.FILLING_AD_UNITS += listOf("fb1", "max1")
        assertEquals(listOf("facebook", "closed"), load(showLoading = true))
    }

    @Test
    fun noFillEndsInAllFailed() {
        // With nothing filling, every network fails and only failed reaches the callback, with no
        // event per network.
        assertEquals(listOf("failed"), load(showLoading = false))
    }

    @Test
    fun premiumPlanCancelsTheChain() {
        // Writes the premium plan into the same process-wide settings store that the manager built
        // below reads.
        runBlocking { SetUserPlanUseCase(SettingsRepository(SettingsSource(context)))(UserPlan.PREMIUM_PLAN) }
        val settings = SettingsOwner().apply { contextHolder = ContextHolder().also { it.context = context } }
        // The manager reads the plan off the test thread. The poll below waits at most 100 × 20
        // ms, about two seconds, for isCancelled before loading.
        val manager = InterstitialAdManager(DispatchHolder(settings), Handler(Looper.getMainLooper()))
        // The plan is read on the IO dispatcher.
        repeat(100) { if (!manager.isCancelled) Thread.sleep(20) }
        // The first AdMob id would fill, yet the cancelled manager must report canceled instead of
        // admob.
        StandIns.FILLING_AD_UNITS += "a1"
        assertEquals(listOf("canceled"), load(showLoading = false, manager = manager))
    }
}
