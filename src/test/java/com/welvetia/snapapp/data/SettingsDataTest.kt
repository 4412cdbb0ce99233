/*
 * Reads and writes every setting through the use cases and SettingsRepository against the real
 * settings DataStore. All five values are compared at once, before and after writing. Each getter
 * is a flow, and first() returns a value that reflects every edit already finished.
 */
package com.welvetia.snapapp.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datastore.MappingFlowCollector
import sources.SettingsSource
import com.welvetia.snapapp.data.repository.SettingsRepository
import com.welvetia.snapapp.domain.model.UserPlan
import com.welvetia.snapapp.domain.usecase.GetAdsBlockUseCase
import com.welvetia.snapapp.domain.usecase.GetSoundOnDownloadCompleteUseCase
import com.welvetia.snapapp.domain.usecase.GetUnReadMediaDownloadsNumberUseCase
import com.welvetia.snapapp.domain.usecase.GetUserPlanUseCase
import com.welvetia.snapapp.domain.usecase.GetVibrateOnDownloadCompleteUseCase
import com.welvetia.snapapp.domain.usecase.SetAdsBlockUseCase
import com.welvetia.snapapp.domain.usecase.SetSoundOnDownloadCompleteUseCase
import com.welvetia.snapapp.domain.usecase.SetUserPlanUseCase
import com.welvetia.snapapp.domain.usecase.SetVibrateOnDownloadCompleteUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.settingsStore

@RunWith(RobolectricTestRunner::class)
class SettingsDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = SettingsRepository(SettingsSource(context))

    // The DataStore lives as long as the process: start and leave it empty.
    @Before
    @After
    fun clearSettings() = runBlocking<Unit> { context.settingsStore.edit { it.clear() } }

    @Test
    fun eachSettingHasItsDefaultAndReadsBackWhatIsWritten() = runBlocking {
        val adsBlock = GetAdsBlockUseCase(repository)
        val vibrate = GetVibrateOnDownloadCompleteUseCase(repository)
        val sound = GetSoundOnDownloadCompleteUseCase(repository)
        val unread = GetUnReadMediaDownloadsNumberUseCase(repository)
        val plan = GetUserPlanUseCase(repository)
        // The values an empty store yields: ads block off, vibrate and sound on, no unread
        // downloads, normal plan.
        assertEquals(listOf(false, true, true, 0, UserPlan.NORMAL_PLAN),
            listOf(adsBlock().first(), vibrate().first(), sound().first(), unread().first(), plan().first()))

        SetAdsBlockUseCase(repository)(true)
        SetVibrateOnDownloadCompleteUseCase(repository)(false)
        SetSoundOnDownloadCompleteUseCase(repository)(false)
        // The counter is raised through the repository directly. Two increments from the default 0
        // must read back as 2.
        repository.incrementUnReadMediaDownloadsNumber()
        repository.incrementUnReadMediaDownloadsNumber()
        SetUserPlanUseCase(repository)(UserPlan.PREMIUM_PLAN)
        assertEquals(listOf(true, false, false, 2, UserPlan.PREMIUM_PLAN),
            listOf(adsBlock().first(), vibrate().first(), sound().first(), unread().first(), plan().first()))

        // A set replaces the count outright, taking it from 2 back to 0.
        repository.setUnReadMediaDownloadsNumber(number = 0)
        assertEquals(0, unread().first())
    }

    @Test
    fun planCollectorHandsEachPlanOn() = runBlocking {
        val plans = mutableListOf<Any?>()
        val collector = MappingFlowCollector({ plans += it }, 9)
        // Each emit must hand its value to the lambda unchanged and in order, null included.
        collector.emit(UserPlan.PREMIUM_PLAN)
        collector.emit(null)
        assertEquals(listOf(UserPlan.PREMIUM_PLAN, null), plans)
    }
}
