// Stand-in: androidx.datastore.preferences.core.Preferences under its R8-renamed name, as the
// values of z0.SettingsStore's data.
package settings

import androidx.datastore.preferences.core.Preferences

class SettingsSnapshot(val preferences: Preferences) {
    fun read(key: Preferences.Key<*>): Any? = preferences[key]
}
