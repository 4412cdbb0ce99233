package settings

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import reflect.PropertyRef

/** The app's one settings DataStore (the "settings" preferences file). */
val Context.settingsStore: z0.SettingsStore by SettingsStore.DELEGATE

object SettingsStore {
    private val preferences = preferencesDataStore(name = "settings")

    @JvmField
    val DELEGATE = ReadOnlyProperty<Context, z0.SettingsStore> { context, property ->
        z0.SettingsStore(preferences.getValue(context, property))
    }

    @JvmField
    val PROPERTIES = arrayOf(PropertyRef(Context::settingsStore))
}
