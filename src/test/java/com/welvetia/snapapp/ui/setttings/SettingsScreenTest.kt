/*
 * Drives the settings tab: openSettings selects the tab, idles and returns the binding of the
 * SettingsFragment then shown. One test checks that the switches show and write the stored
 * settings. The other checks that the rate, share and history entries start their intents or open
 * history.
 */
package com.welvetia.snapapp.ui.setttings

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase
import com.welvetia.snapapp.domain.usecase.SetVibrateOnDownloadCompleteUseCase
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.ui.Screens
import com.welvetia.snapapp.ui.Screens.idle
import com.welvetia.snapapp.ui.Screens.idleUntil
import com.welvetia.snapapp.ui.Screens.nextIntent
import com.welvetia.snapapp.ui.Screens.shown
import com.welvetia.snapapp.ui.history.HistoryFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * The cast throws if the tab switch did not put a SettingsFragment on screen, and binding!!
     * throws if its view is gone.
     */
    private fun MainActivity.openSettings() = run {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingFragment
        idle()
        (shown() as SettingsFragment).binding!!
    }

    @Test
    fun switchesShowTheStoredValuesAndStoreTheirChanges() {
        val activity = Screens.launch()
        // Vibrate is stored as false before the screen opens, so an unchecked switch shows the
        // stored value and not a default.
        runBlocking { SetVibrateOnDownloadCompleteUseCase(Screens.settings)(false) }
        val settings = activity.openSettings()
        idleUntil { !settings.switchVibrateOnComplete.isChecked && settings.switchSoundOnComplete.isChecked }
        assertEquals(false, settings.switchAdsBlock.isChecked)

        settings.switchAdsBlock.performClick()
        // Passes once the ads-block setting read back from the store is true after the click
        // above.
        idleUntil { runBlocking { GetAdsBlockUseCase(Screens.settings)().first() } }
    }

    @Test
    fun rateUsAndShareStartTheirIntentsAndHistoryOpens() {
        val activity = Screens.launch()
        val settings = activity.openSettings()
        settings.textRateUs.performClick()
        assertEquals("market://details?id=com.welvetia.snapapp", activity.nextIntent().dataString)

        settings.textShareUs.performClick()
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser made by
        // Intent.createChooser does.
        val share = activity.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.welvetia.snapapp"))

        settings.textHistory.performClick()
        idle()
        assertTrue(activity.shown() is HistoryFragment)
    }
}
