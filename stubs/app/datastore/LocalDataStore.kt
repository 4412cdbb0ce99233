// Stand-in: androidx.datastore.core.SingleProcessDataStore (internal to the library), with the
// members the merged provider and collector classes read: the file, the set of files in use, the
// state flow and the actor's queue.
package app.datastore

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class LocalDataStore<T>(private val file: () -> File) {
    val state = MutableStateFlow<ReadResult<T>>(Uninitialized)
    val actor = Actor()

    fun produceFile(): File = file()

    class Actor {
        val messages = mutableListOf<Any>()

        fun offer(message: Any) {
            // Only stored here; unlike the library actor, nothing processes the message.
            messages += message
        }
    }

    companion object {
        val activeFilesLock = Any()
        val activeFiles = mutableSetOf<String>()
    }
}
