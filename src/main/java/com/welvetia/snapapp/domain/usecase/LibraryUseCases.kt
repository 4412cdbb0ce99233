/*
 * Wraps the history and library repositories in small callable use cases, and pages the history
 * PAGE_SIZE rows at a time.
 */
package com.welvetia.snapapp.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import com.welvetia.snapapp.data.repository.SavedVideoRepository
import com.welvetia.snapapp.data.repository.VisitedPageRepository
import kotlinx.coroutines.flow.map
import videos.PageEntryMapper

class SaveNewVisitedPageUseCase(val repository: VisitedPageRepository)

class GetAllVisitedPagesUseCase(private val repository: VisitedPageRepository) {
    /**
     * Each call builds a new Pager, which asks getAllVisitedPages for a fresh paging source on
     * every invalidation and maps each loaded row through PageEntryMapper(null), so callers get a
     * Flow of PagingData holding the mapped rows.
     */
    operator fun invoke() = Pager(PagingConfig(pageSize = PAGE_SIZE)) { repository.getAllVisitedPages() }
        .flow
        .map { pages -> pages.map(PageEntryMapper(null)) }
}

class DeleteVisitedPageUseCase(private val repository: VisitedPageRepository) {
    suspend operator fun invoke(id: Long) = repository.deleteVisitedPage(id)
}

class DeleteAllVisitedPagesUseCase(private val repository: VisitedPageRepository) {
    suspend operator fun invoke() = repository.deleteAllVisitedPages()
}

class GetAllSavedVideosUseCase(val repository: SavedVideoRepository)

class DeleteSavedVideoUseCase(val repository: SavedVideoRepository)

/** Rows per page of the library and the history. */
const val PAGE_SIZE = 20
