// Stand-in: kotlinx.coroutines' SafeFlow (the flow { } builder) under its R8-renamed name; it hands
// on to the real flow { }.
package kotlinx.coroutines.flow

class j_2(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block)
