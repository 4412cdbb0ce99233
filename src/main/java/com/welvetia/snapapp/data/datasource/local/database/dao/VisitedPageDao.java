/*
 * Room data-access contract for the visited_page table: a paged read of all rows, an insert, and
 * deletes of one row by id or of every row. The writes are suspend functions taking a
 * Continuation.
 */
package com.welvetia.snapapp.data.datasource.local.database.dao;

import com.welvetia.snapapp.data.datasource.local.database.entities.VisitedPageEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public interface VisitedPageDao {
    PagingSource<Integer, VisitedPageEntity> getAllVisitedPages();

    /**
     * Resolves to the row id reported for the inserted or replaced row.
     */
    Object insertVisitedPage(VisitedPageEntity visitedPageEntity, Continuation<? super Long> continuation);

    Object deleteVisitedPage(long id, Continuation<? super Unit> continuation);

    Object deleteAllVisitedPage(Continuation<? super Unit> continuation);
}
