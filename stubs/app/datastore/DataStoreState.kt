// Stand-ins for androidx.datastore.core's internal read states (State, Data, ReadException,
// Final, UnInitialized), the read message of its actor and the dropWhile predicate of
// SingleProcessDataStore.data, under the names the merged collector classes use.
package app.datastore

sealed class ReadResult<out T>

class Data<T>(val value: T) : ReadResult<T>()

class Failure<T>(val throwable: Throwable) : ReadResult<T>()

class Final<T>(val cause: Throwable) : ReadResult<T>()

object Uninitialized : ReadResult<Nothing>()

class ReadMessage(val lastState: ReadResult<*>)

/** Skips the state seen when collection began, unless that state was already final data. */
class StateTransform(private val initial: ReadResult<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean =
        if (initial is Data || initial is Final) false else state === initial
}
