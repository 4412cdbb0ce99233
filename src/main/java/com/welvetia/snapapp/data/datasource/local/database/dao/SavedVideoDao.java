package com.welvetia.snapapp.data.datasource.local.database.dao;

import com.welvetia.snapapp.data.datasource.local.database.entities.SavedVideoEntity;

import db.NoResult;

import suspension.Resumable;

import paging.PageSource;

/**
 * Access to the saved_video table. Writes take a continuation; the full list is paged.
 */
public interface SavedVideoDao {
    PageSource getAllSavedVideos();

    Object insertSavedVideo(SavedVideoEntity savedVideoEntity, Resumable<? super Long> continuation);

    Object deleteSavedVideo(long id, Resumable<? super NoResult> continuation);
}
