package com.welvetia.snapapp.data.datasource.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded video in the library. An id of 0 makes the insert assign a new one.
 */
@Entity(tableName = "saved_video")
data class SavedVideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String?,
    val url: String?,
    @ColumnInfo(name = "local_path") val localPath: String?,
)
