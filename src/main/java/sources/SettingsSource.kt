package sources

import android.content.Context

/**
 * The settings local data source: the application context the settings store belongs to.
 */
class SettingsSource(val context: Context)
