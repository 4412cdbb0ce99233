package v3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import settings.settingsStore

object SettingsStores {
    @JvmStatic
    fun settingsStore(context: Context): DataStore<Preferences> = context.settingsStore
}
