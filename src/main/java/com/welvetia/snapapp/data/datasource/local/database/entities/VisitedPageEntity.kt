package com.welvetia.snapapp.data.datasource.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.LocalDateTime

/**
 * A page opened in the browser, with the local time of the visit (stored as epoch milliseconds).
 */
@Entity(tableName = "visited_page")
data class VisitedPageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String?,
    val link: String?,
    @ColumnInfo(name = "visit_date") val visitDate: LocalDateTime,
)
