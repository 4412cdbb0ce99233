/*
 * Reads and writes app settings in a Preferences DataStore reached through settingsSource's
 * context. Each getter maps the whole store.data, which emits after any edit, not only edits to
 * that setting's key. Each setter is a single edit transaction, and the store is looked up through
 * the getter on every call.
 */
package com.welvetia.snapapp.data.repository

import androidx.datastore.preferences.core.edit
import com.welvetia.snapapp.domain.model.UserPlan
import flows.MappedFlow
import kotlinx.coroutines.flow.Flow
import prefs.CounterPrefs
import prefs.FlagPrefs
import prefs.ModePrefs
import settings.settingsStore
import sources.SettingsSource

/**
 * The settings: each read is the store's data through MappingFlowCollector's kind for that
 * setting (2 unread count, 3 ads block, 4 vibrate, 5 sound, 6 user plan), which supplies the
 * default while nothing is stored.
 */
class SettingsRepository(val settingsSource: SettingsSource) {
    private val store get() = settingsSource.context.settingsStore

    fun getUnReadMediaDownloadsNumber(): Flow<Int> = MappedFlow(store.data, 2)

    fun getAdsBlock(): Flow<Boolean> = MappedFlow(store.data, 3)

    fun getVibrateOnDownloadComplete(): Flow<Boolean> = MappedFlow(store.data, 4)

    fun getSoundOnDownloadComplete(): Flow<Boolean> = MappedFlow(store.data, 5)

    fun getUserPlan(): Flow<UserPlan> = MappedFlow(store.data, 6)

    suspend fun setUnReadMediaDownloadsNumber(number: Int) {
        store.edit { it[CounterPrefs.countKey] = number }
    }

    suspend fun incrementUnReadMediaDownloadsNumber() {
        // Reading and writing inside one edit makes the increment atomic, so two concurrent calls
        // both count; with nothing stored, the key reads as 0 and becomes 1.
        store.edit { it[CounterPrefs.countKey] = (it[CounterPrefs.countKey] ?: 0) + 1 }
    }

    suspend fun setAdsBlock(isEnabled: Boolean) {
        // The ads-block setting lives under the default-off key, while vibrate and sound use the
        // two default-on keys below.
        store.edit { it[FlagPrefs.defaultOffKey] = isEnabled }
    }

    suspend fun setVibrateOnDownloadComplete(isEnabled: Boolean) {
        store.edit { it[FlagPrefs.defaultOnKey] = isEnabled }
    }

    suspend fun setSoundOnDownloadComplete(isEnabled: Boolean) {
        store.edit { it[FlagPrefs.secondDefaultOnKey] = isEnabled }
    }

    suspend fun setUserPlan(userPlan: UserPlan) {
        // Stored as the enum name, so renaming a UserPlan constant changes the text written from
        // then on.
        store.edit { it[ModePrefs.modeKey] = userPlan.name }
    }
}
