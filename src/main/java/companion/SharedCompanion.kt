/*
 * Builds the app's Room database once and hands the same instance to every caller.
 */
package companion

import android.content.Context
import androidx.room.Room
import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase

/**
 * AppDatabase's companion object (kind 7 of a merged companion class): the one database instance
 * of the process, kept in AppDatabase.instance.
 */
class SharedCompanion(val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Int) {
    /**
     * The lock on this object keeps two first calls from each building a database. Using
     * applicationContext keeps the database from holding on to an Activity.
     */
    fun getInstance(context: Context): AppDatabase = synchronized(this) {
        AppDatabase.instance ?: Room.databaseBuilder(
            context.applicationContext, AppDatabase::class.java, DATABASE_NAME
        ).build().also { AppDatabase.instance = it }
    }

    companion object {
        const val DATABASE_NAME = "snapmate_database"
    }
}
