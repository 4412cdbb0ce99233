/*
 * Front for the saved-video table: the paged list comes from ProviderLambda kind 11, cast to a
 * PagingSource of SavedVideoEntity, while inserts and deletes go straight to the DAO.
 */
package com.welvetia.snapapp.data.repository

import androidx.paging.PagingSource
import app.datastore.ProviderLambda
import com.welvetia.snapapp.data.datasource.local.database.entities.SavedVideoEntity
import com.welvetia.snapapp.domain.model.SavedVideo
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import videos.SavedVideosSource

/**
 * The library of downloaded videos. Deletes run on [dispatcher].
 */
class SavedVideoRepository(private val savedVideosSource: SavedVideosSource, val dispatcher: CoroutineDispatcher) {
    /**
     * A getter, so the DAO is taken from the database on every call instead of being held.
     */
    private val dao get() = savedVideosSource.database.savedVideoDao()

    @Suppress("UNCHECKED_CAST")
    fun getAllSavedVideos(): PagingSource<Int, SavedVideoEntity> =
        ProviderLambda(savedVideosSource, 11)() as PagingSource<Int, SavedVideoEntity>

    suspend fun insertSavedVideo(name: String?, url: String?, localPath: String?): Long =
        dao.insertSavedVideo(SavedVideoEntity(0, name, url, localPath))

    /** Removes the row and the video file. */
    suspend fun removeSavedVideo(savedVideo: SavedVideo) {
        dao.deleteSavedVideo(savedVideo.id)
        // A null path skips the file step; File.delete returns false instead of throwing when the
        // file is already gone, so the row's removal still stands.
        savedVideo.path?.let { File(it).delete() }
    }
}
