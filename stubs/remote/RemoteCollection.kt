// Replacement for Firestore's CollectionReference: the documents of one collection of the
// RemoteStore file, read with Gson into the given class.
package remote

import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteCollection(private val store: RemoteStore, val name: String) {
    suspend fun <T> toObjects(type: Class<T>): List<T> = withContext(Dispatchers.IO) {
        val file = store.file()
        if (!file.exists()) return@withContext emptyList()
        val documents = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray(name)
        documents?.map { Gson().fromJson(it, type) } ?: emptyList()
    }
}
