/*
 * Declares the Room database and its two DAO accessors, one for saved videos and one for visited
 * pages. The implementing subclass builds the DAOs and fills in the static companion and instance
 * fields.
 */
package com.welvetia.snapapp.data.datasource.local.database.db;

import com.welvetia.snapapp.data.datasource.local.database.dao.SavedVideoDao;
import com.welvetia.snapapp.data.datasource.local.database.dao.VisitedPageDao;

import companion.SharedCompanion;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final SharedCompanion Companion = new SharedCompanion(7, 0);
    public static AppDatabase instance;

    public abstract SavedVideoDao savedVideoDao();

    public abstract VisitedPageDao visitedPageDao();
}
