// Stand-in: the app's DataStore<Preferences> under its R8-renamed name. Its data (data() and
// getData()) emit settings.SettingsSnapshot values; edit writes through the real DataStore.
package z0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.flow.map
import settings.SettingsSnapshot

class SettingsStore(private val store: DataStore<Preferences>) {
    val data: f_2<SettingsSnapshot> = object : f_2<SettingsSnapshot> {
        override suspend fun collect(collector: FlowCollector<SettingsSnapshot>) =
            store.data.map(::SettingsSnapshot).collect(collector)
    }

    fun data(): Flow<SettingsSnapshot> = data

    suspend fun edit(transform: suspend (MutablePreferences) -> Unit) = store.edit(transform)
}
