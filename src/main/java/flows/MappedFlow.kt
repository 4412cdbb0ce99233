/*
 * A cold Flow wrapper, where each collect subscribes to upstream again through a fresh
 * MappingFlowCollector.
 */
package flows

import app.datastore.MappingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value converted by MappingFlowCollector's [kind] (2 to 6: the settings).
 */
class MappedFlow<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    /**
     * The casts are unchecked, so nothing here checks that the values the kind produces are of
     * type T.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        (upstream as Flow<Any?>).collect(MappingFlowCollector(collector as FlowCollector<Any?>, kind))
    }
}
