/*
 * Covers start-up. SplashActivity, launched as from the launcher, must wait, start MainActivity
 * and finish. SnapMateApp.onCreate must load a remote_store.json from filesDir into its companion
 * state. Both tests poll with real sleeps between checks rather than checking once.
 */
package com.welvetia.snapapp.ui.splash

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The launcher waits SETUP_DELAY, sets up, opens MainActivity with its tabs and finishes. */
    @Test
    fun launcherOpensMainActivityAndFinishes() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // A full second of main-looper time starts nothing, so the splash does not hand over at
        // once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        var next: Intent? = null
        // Runs at most 50 rounds of 20 ms real sleep and 100 ms looper time, about 1 s real and 5
        // s looper time; the elvis continue skips the break until an intent appears.
        for (i in 0 until 50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            next = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        // If no intent appeared, next!! throws and the test fails here.
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(4, tabs.size())
    }

    /** The start tasks load the remote AppConfig and monetization data into SnapMateApp. */
    @Test
    fun startLoadsRemoteConfigIntoAppState() {
        val app = ApplicationProvider.getApplicationContext<SnapMateApp>()
        File(app.filesDir, "remote_store.json").writeText(
            """{"AppConfig":[{"clicksCount":3,"inAppReviewDelayInMinutes":1.5}]}"""
        )
        // The application's onCreate has already run once when the test starts, so a value left
        // from that run is cleared first; onCreate is then called again.
        SnapMateApp.monetizationData = null
        app.onCreate()
        var loaded = false
        for (i in 0 until 100) {
            val config = SnapMateApp.appConfigFlow?.let { runBlocking { it.first() } }
            loaded = SnapMateApp.monetizationData?.clicksCount == 3 && config?.inAppReviewDelayInMinutes == 1.5f
            if (loaded) break
            Thread.sleep(50)
        }
        assertTrue(loaded)
        assertEquals(true, SnapMateApp.readyState.value)
    }
}
