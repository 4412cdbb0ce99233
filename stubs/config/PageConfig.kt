// Stand-in: androidx.paging.PagingConfig, made without arguments: the app's page size.
package config

import androidx.paging.PagingConfig
import com.welvetia.snapapp.domain.usecase.PAGE_SIZE

fun PageConfig() = PagingConfig(pageSize = PAGE_SIZE)
