/*
 * Gives UI tests one way to start MainActivity from a blank state and to reach the screens it
 * hosts. launch drops the Room instance, clears the settings DataStore and rewrites or deletes
 * remote_store.json. It then destroys the activity from the previous call and builds a new one,
 * keeping its controller in last. The helpers that follow let tests wait for background work, find
 * the fragment a nav host shows, navigate, rebuild a fragment's view and accept confirm dialogs.
 */
package com.welvetia.snapapp.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import sources.SettingsSource
import com.welvetia.snapapp.R
import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase
import com.welvetia.snapapp.data.repository.SettingsRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.settingsStore

/** Starts MainActivity the way the app does and reaches the screens it hosts. */
object Screens {
    val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Builds a new SettingsRepository over the app context on every access, so every caller reads
     * the same DataStore.
     */
    val settings get() = SettingsRepository(SettingsSource(context))
    val database: AppDatabase get() = AppDatabase.Companion.getInstance(context)

    /** Empty settings and library, [remoteJson] as the remote store (none if null), then MainActivity. */
    fun launch(remoteJson: String? = null): MainActivity {
        // Closing the singleton and setting it to null makes the next getInstance open a fresh
        // database, so rows from an earlier test do not show up.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        // runBlocking returns only after the DataStore edit has finished, before the activity
        // starts reading settings.
        runBlocking<Unit> { context.settingsStore.edit { it.clear() } }
        val remote = File(context.filesDir, "remote_store.json")
        // When remoteJson is null the file is deleted, so the app finds no remote data at all
        // rather than an earlier test's JSON.
        if (remoteJson != null) remote.writeText(remoteJson) else remote.delete()
        last?.pause()?.stop()?.destroy() // an earlier test's screens must not react to this one's data
        return Robolectric.buildActivity(MainActivity::class.java).also { last = it }.setup().get().also { idle() }
    }

    private var last: ActivityController<MainActivity>? = null

    /** Runs the main looper for a while, giving background work (Room, DataStore, paging) its turn. */
    fun idle(rounds: Int = 10) = repeat(rounds) {
        // Each round drains the main looper and then sleeps 10 ms so that work on other threads
        // can post its result. The default 10 rounds add at least 100 ms.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    fun idleUntil(done: () -> Boolean) {
        // Polls for up to 1000 single rounds, about 10 seconds of sleep. The final assertTrue
        // fails the test if done is still false.
        repeat(1000) { if (done()) return; idle(1) }
        assertTrue(done())
    }

    /** The fragment a nav host of MainActivity shows. */
    fun MainActivity.shown(host: Int = R.id.main_nav_host_fragment): Fragment? =
        supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Navigates the main nav host, then idles so the destination fragment gets created.
     */
    fun MainActivity.navigate(destination: Int) {
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .navController.navigate(destination)
        idle()
    }

    /** Destroys and rebuilds [fragment]'s view while the fragment lives on, as a return to it from the back stack does. */
    fun rebuildView(fragment: Fragment) {
        // commitNow runs each transaction at once. Detaching destroys the view and attaching
        // builds a new one. Setting the fragment as primary navigation fragment keeps shown()
        // returning it.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).setPrimaryNavigationFragment(fragment).commitNow()
        idle()
    }

    /**
     * Takes the next activity start that Robolectric recorded for this activity.
     */
    fun MainActivity.nextIntent(): Intent = shadowOf(this).nextStartedActivity

    /** Answers yes to the confirm dialog on screen. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idles so that whatever the positive button started can finish before the caller checks
        // the result.
        idle()
    }
}
