// Stand-in for kotlinx.coroutines' R8-merged flow operators: kind 0 maps each value through
// transform, kind 1 drops values while transform holds.
package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class TransformFlow(private val upstream: Flow<*>, private val transform: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = upstream as Flow<Any?>
        when (kind) {
            0 -> flow.map(transform as suspend (Any?) -> Any?).collect(collector)
            else -> flow.dropWhile(transform as suspend (Any?) -> Boolean).collect(collector)
        }
    }
}
