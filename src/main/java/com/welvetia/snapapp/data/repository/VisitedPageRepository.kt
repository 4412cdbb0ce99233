/*
 * Front for the browsing-history table: the paged list is ProviderLambda kind 12, cast to a
 * PagingSource of VisitedPageEntity. Inserts and deletes go to a DAO fetched from the database on
 * every call.
 */
package com.welvetia.snapapp.data.repository

import androidx.paging.PagingSource
import app.datastore.ProviderLambda
import com.welvetia.snapapp.data.datasource.local.database.entities.VisitedPageEntity
import org.threeten.bp.LocalDateTime
import sources.VisitedPagesSource

/**
 * The browsing history.
 */
class VisitedPageRepository(private val visitedPagesSource: VisitedPagesSource) {
    private val dao get() = visitedPagesSource.database.visitedPageDao()

    suspend fun insertVisitedPage(title: String, link: String, visitDate: LocalDateTime): Long =
        dao.insertVisitedPage(VisitedPageEntity(0, title, link, visitDate))

    @Suppress("UNCHECKED_CAST")
    fun getAllVisitedPages(): PagingSource<Int, VisitedPageEntity> =
        ProviderLambda(visitedPagesSource, 12)() as PagingSource<Int, VisitedPageEntity>

    suspend fun deleteVisitedPage(id: Long) {
        dao.deleteVisitedPage(id)
    }

    suspend fun deleteAllVisitedPages() {
        dao.deleteAllVisitedPage()
    }
}
