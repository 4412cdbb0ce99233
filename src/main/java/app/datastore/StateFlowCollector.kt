package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import paging.TransformFlow

class StateFlowCollector(private val store: LocalDataStore<*>) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The state is read once, so the read request and the transform below start from the same
        // snapshot.
        val initial = store.state.value as ReadResult<*>
        // ask the store to read when no data has been loaded yet
        if (initial !is Data) {
            store.actor.offer(ReadMessage(initial))
        }

        MappingFlow(TransformFlow(store.state, StateTransform(initial, null), 1), 0)
            .collect(collector)
    }
}
