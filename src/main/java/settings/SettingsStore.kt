/*
 * Declares the app's single preferences DataStore as a Context extension backed by one shared
 * delegate, so every caller in the process reaches the same instance.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** The app's one settings DataStore (the "settings" preferences file). */
val Context.settingsStore: DataStore<Preferences> by SettingsStore.DELEGATE

object SettingsStore {
    @JvmField
    val DELEGATE = preferencesDataStore(name = "settings")

    @JvmField
    val PROPERTIES = arrayOf<KProperty<*>>(Context::settingsStore)
}
