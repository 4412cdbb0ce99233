/*
 * Holds the DataStore keys the app's settings live under, grouped by value type: one int counter,
 * three booleans and one string plan, with the plan's fallback value.
 */
package prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.welvetia.snapapp.domain.model.UserPlan

/** The number of downloads finished since the downloads tab was last opened (default 0). */
object CounterPrefs {
    val countKey = intPreferencesKey("unread_media_downloads_number")
}

/**
 * The strings passed to the key builders are the names saved on disk. Changing one leaves the
 * value written under the old name unread.
 */
object FlagPrefs {
    /** Ads block in the browser, off by default. */
    val defaultOffKey = booleanPreferencesKey("ads_block")

    /** Vibrate when a download completes, on by default. */
    val defaultOnKey = booleanPreferencesKey("vibrate_on_download_complete")

    /** Play a sound when a download completes, on by default. */
    val secondDefaultOnKey = booleanPreferencesKey("sound_on_download_complete")
}

/** The user plan, stored by name. */
object ModePrefs {
    val modeKey = stringPreferencesKey("user_plan")
    /**
     * Read in place of a missing value, so an empty store yields the normal plan.
     */
    val defaultMode = UserPlan.NORMAL_PLAN
}
