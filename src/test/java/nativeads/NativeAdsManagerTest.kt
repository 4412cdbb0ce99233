/*
 * Runs NativeAdsManager.loadAds on a bare activity with five unit ids and records, in order, each
 * callback it receives. StandIns.FILLING_AD_UNITS names the units that fill and is cleared after
 * each test.
 */
package nativeads

import android.app.Activity
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.nativead.NativeAd
import com.welvetia.snapapp.data.datasource.remote.firebase.models.NativeAdFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandIns

// The native waterfall reports the first unit that fills, or that none did.
@RunWith(RobolectricTestRunner::class)
class NativeAdsManagerTest {
    private val events = mutableListOf<String>()
    private val callback = object : NativeAdCallback {
        override fun onAdMobNativeAdLoaded(nativeAd: NativeAd?) { events += "admob" }
        override fun onFacebookNativeAdLoaded(nativeAd: NativeBannerAd?) { events += "facebook" }
        override fun onAppLovinNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) { events += "applovin" }
        override fun onAllNativeAdsFailed() { events += "failed" }
    }

    @After
    fun noFill() = StandIns.FILLING_AD_UNITS.clear()

    private fun load(): List<String> {
        // The activity is built but never created or resumed.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        NativeAdsManager().loadAds(activity, callback, NativeAdFirebase("a1", "a2", "f1", "f2", "max1"))
        // Runs the callbacks posted to the main looper before the events are read.
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @Test
    fun firstFilledUnitIsReported() {
        // Both f2 and max1 fill, yet only facebook is expected: once one unit fills, the later one
        // is not reported.
        StandIns.FILLING_AD_UNITS += listOf("f2", "max1")
        assertEquals(listOf("facebook"), load())
    }

    @Test
    fun noFillEndsInAllFailed() {
        // With no unit filling, exactly one failed event is expected.
        assertEquals(listOf("failed"), load())
    }
}
