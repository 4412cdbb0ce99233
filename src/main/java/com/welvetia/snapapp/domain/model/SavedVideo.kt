/*
 * Models one saved download; the companion object itself is the diff callback that a list adapter
 * is given.
 */
package com.welvetia.snapapp.domain.model

import androidx.recyclerview.widget.DiffUtil

/**
 * A downloaded video of the library; [path] is the file on the device. The companion object is
 * the list's diff callback: the same row id is the same item.
 */
data class SavedVideo(
    val id: Long,
    val name: String?,
    val url: String?,
    val path: String?,
) {
    companion object : DiffUtil.ItemCallback<SavedVideo>() {
        override fun areItemsTheSame(oldItem: SavedVideo, newItem: SavedVideo) = oldItem.id == newItem.id

        /**
         * Compares all four fields, so a video renamed under the same id is redrawn in place
         * rather than removed and inserted.
         */
        override fun areContentsTheSame(oldItem: SavedVideo, newItem: SavedVideo) = oldItem == newItem
    }
}
