/*
 * A hand-written flow body: a suspend function object, run on a collector, that passes every value
 * of plans on unchanged.
 */
package features

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/** The body of DispatchHolder.observeFeatures' flow { }: it emits the user-plan values as they come. */
class FeatureMapper(private val plans: Flow<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Completes when plans completes.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(plans)
}
