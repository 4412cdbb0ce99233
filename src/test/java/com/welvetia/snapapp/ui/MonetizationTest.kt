/*
 * Drives MainActivity under Robolectric through three monetization paths: an interstitial raised
 * by bottom-navigation tab changes, a native ad filling the home slot, and an in-app review
 * requested once a configured delay ends. Each test seeds the static SnapMateApp fields and
 * StandIns.FILLING_AD_UNITS before launchMain. It then moves the main looper's clock forward with
 * idleFor so that delayed work runs. reset clears that shared state after every test, because the
 * fields are static and would otherwise carry into the next test.
 */
package com.welvetia.snapapp.ui

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppConfigFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.InterstitialDataFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.MonetizationDataFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.NativeAdFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standins.StandIns
import java.time.Duration

/** The monetization as MainActivity runs it: the clicks interstitial, the home native slot and the review. */
@RunWith(RobolectricTestRunner::class)
class MonetizationTest {

    /**
     * Holds the controller of the launched activity so that reset, and the last test, can take it
     * through its lifecycle. It is null when no activity is live.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun reset() {
        // The activity is destroyed first so its pending timers and observers cannot fire while
        // the shared fields below are being cleared.
        main?.pause()?.stop()?.destroy()
        StandIns.FILLING_AD_UNITS.clear()
        SnapMateApp.monetizationData = null
        SnapMateApp.appConfigFlow = null
        SnapMateApp.clicks = 0
    }

    private fun launchMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        // Half a second of looper time lets work posted during launch run before the test looks at
        // the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity
    }

    /**
     * Counts shown dialogs whose class is exactly Dialog, which excludes subclasses such as
     * AlertDialog. Each dialog's context chain is unwrapped through ContextWrapper.baseContext,
     * and the dialog counts only if that chain reaches the current activity, so dialogs from other
     * activities are ignored.
     */
    private fun loadingDialogs() =
        ShadowDialog.getShownDialogs().count { dialog ->
            dialog.javaClass == Dialog::class.java &&
                generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it == main?.get() }
        }

    @Test
    fun clicksCountTabChangesRaiseTheClicksInterstitial() {
        // With clicksCount = 3, the test expects no loading dialog after the first tab change and
        // one dialog after the second.
        SnapMateApp.monetizationData = MonetizationDataFirebase(
            clicksCount = 3, secondInterstitial = InterstitialDataFirebase(admobInterstitial1 = "clicks")
        )
        StandIns.FILLING_AD_UNITS += "clicks"
        SnapMateApp.clicks = 0 // clicks other tests made count no more
        val activity = launchMain()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.settingFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, loadingDialogs())
        tabs.selectedItemId = R.id.downloadsFragment
        // Two seconds of looper time give the loading dialog time to appear before it is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, loadingDialogs())
        // The counter reads 0 once the dialog has shown, so reaching the threshold also resets it.
        assertEquals(0, SnapMateApp.clicks)
    }

    @Test
    fun filledNativeUnitReachesTheHomeSlot() {
        SnapMateApp.monetizationData = MonetizationDataFirebase(firstNative = NativeAdFirebase(admobNative2 = "home"))
        StandIns.FILLING_AD_UNITS += "home"
        val activity = launchMain()
        // The test expects template_view to be visible when the firstNative unit is listed in
        // FILLING_AD_UNITS.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.template_view).visibility)
    }

    /**
     * Review requests are detected only from log lines under the tag MainActivityX that start with
     * "callInAppReview: go in". Both review tests depend on that exact text.
     */
    private fun reviews() = ShadowLog.getLogsForTag("MainActivityX").filter { it.msg.startsWith("callInAppReview: go in") }

    @Test
    fun reviewIsRequestedWhenTheConfigDelayEnds() {
        val activity = launchMain()
        activity.delayInAppReview(AppConfigFirebase(inAppReviewDelayInMinutes = 1f))
        assertTrue(reviews().isEmpty())
        // A delay of 1f minutes is 60 seconds, so idling for 61 seconds passes it by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(1, reviews().size)
    }

    @Test
    fun reviewDelayEndsWithTheActivity() {
        launchMain().delayInAppReview(AppConfigFirebase(inAppReviewDelayInMinutes = 1f))
        // The activity is destroyed before the delay ends, and no review must follow. main is set
        // to null so reset does not destroy the activity a second time.
        main?.pause()?.stop()?.destroy()
        main = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(reviews().isEmpty())
    }
}
