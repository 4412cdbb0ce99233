// Stand-in: kotlinx.coroutines.flow.MutableSharedFlow under its R8-renamed name (Paging's hint flows
// that DispatchHolder hands out).
package kotlinx.coroutines.flow

interface o0_2 : MutableSharedFlow<Any?>
