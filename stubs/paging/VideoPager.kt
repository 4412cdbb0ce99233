// Stand-in: androidx.paging.Pager(config, pagingSourceFactory) under the name the downloads view
// model builds it by.
package paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

fun <Key : Any, Value : Any> VideoPager(config: PagingConfig, pagingSourceFactory: () -> PagingSource<Key, Value>) =
    Pager(config, pagingSourceFactory = pagingSourceFactory)
