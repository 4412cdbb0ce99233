// Replacement for Firestore (FirebaseFirestore), which no registry here serves. The documents of
// every collection come from one JSON file: an object whose keys are collection names and whose
// values are arrays of documents. The setting pathKey names the file; by default it is
// remote_store.json in the app's files dir. No data ships: a missing file means empty collections.
package remote

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.first
import settings.settingsStore

class RemoteStore(private val context: Context) {
    fun collection(name: String) = RemoteCollection(this, name)

    suspend fun file(): File {
        val path = context.settingsStore.data.first()[pathKey]
        return if (path != null) File(path) else File(context.filesDir, DEFAULT_FILE_NAME)
    }

    companion object {
        val pathKey = stringPreferencesKey("remote_store_path")
        const val DEFAULT_FILE_NAME = "remote_store.json"
    }
}
