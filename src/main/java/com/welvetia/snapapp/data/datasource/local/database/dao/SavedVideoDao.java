/*
 * Room data-access contract for the saved_video table: a paged read, plus an insert and a delete
 * by id that are suspend functions taking a Continuation.
 */
package com.welvetia.snapapp.data.datasource.local.database.dao;

import com.welvetia.snapapp.data.datasource.local.database.entities.SavedVideoEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public interface SavedVideoDao {
    PagingSource<Integer, SavedVideoEntity> getAllSavedVideos();

    /**
     * Resolves to the row id reported for the inserted or replaced row.
     */
    Object insertSavedVideo(SavedVideoEntity savedVideoEntity, Continuation<? super Long> continuation);

    Object deleteSavedVideo(long id, Continuation<? super Unit> continuation);
}
