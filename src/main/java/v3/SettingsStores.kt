package v3

import android.content.Context
import settings.settingsStore

object SettingsStores {
    @JvmStatic
    fun settingsStore(context: Context): z0.SettingsStore = context.settingsStore
}
