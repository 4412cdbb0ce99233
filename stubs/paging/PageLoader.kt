// Stand-in: androidx.paging's PageFetcher (internal), with its refresh-event bus.
package paging

import kotlinx.coroutines.flow.MutableSharedFlow

class PageLoader {
    val refreshEvents = RefreshEvents()

    class RefreshEvents {
        val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        fun post(event: Unit) {
            events.tryEmit(event)
        }
    }
}
