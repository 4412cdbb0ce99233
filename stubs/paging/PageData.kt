// Stand-in: androidx.paging.PagingData (internal constructor): its item flow and its receiver.
package paging

import kotlinx.coroutines.flow.Flow

class PageData(val flow: Flow<*>, val handle: Any?)
