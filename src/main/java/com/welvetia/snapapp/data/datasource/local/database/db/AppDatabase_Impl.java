/*
 * Supplies Room with this database's concrete parts: DAO objects that are created on first use,
 * the SQLite open helper, an invalidation tracker for the two tables, and empty auto-migration
 * data. Room calls createOpenHelper and createInvalidationTracker while it sets the database up.
 * After that, the DAO accessors can be called from any thread, and each one hands back a single
 * shared implementation bound to this database.
 */
package com.welvetia.snapapp.data.datasource.local.database.db;

import android.content.Context;

import com.welvetia.snapapp.data.datasource.local.database.dao.SavedVideoDao;
import com.welvetia.snapapp.data.datasource.local.database.dao.SavedVideoDao_Impl;
import com.welvetia.snapapp.data.datasource.local.database.dao.VisitedPageDao;
import com.welvetia.snapapp.data.datasource.local.database.dao.VisitedPageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int DEFAULT_VALUE;
    public volatile VisitedPageDao_Impl visitedPageDao;
    public volatile SavedVideoDao_Impl savedVideoDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final SavedVideoDao savedVideoDao() {
        // The volatile read lets callers skip the lock once the DAO exists and still see it fully
        // built.
        if (this.savedVideoDao != null) {
            return this.savedVideoDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO after
            // the first check; without this, two instances could exist.
            if (this.savedVideoDao == null) {
                this.savedVideoDao = new SavedVideoDao_Impl(this);
            }
            return this.savedVideoDao;
        }
    }

    @Override
    public final VisitedPageDao visitedPageDao() {
        if (this.visitedPageDao != null) {
            return this.visitedPageDao;
        }
        synchronized (this) {
            if (this.visitedPageDao == null) {
                this.visitedPageDao = new VisitedPageDao_Impl(this);
            }
            return this.visitedPageDao;
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two hex strings go to RoomOpenHelper as the identity hash and the legacy hash, which
        // Room compares with the values stored in the file when it opens.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1, 1), "afab208451e0178cd1e0bfa88d8d8203", "24d1ad65af3dba11773392bb196a5e83");
        Context context = configuration.context;
        // The two false flags leave the no-backup directory and the data-loss-on-recovery options
        // off.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Watches the visited_page and saved_video tables; the two empty maps declare no shadow
        // tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "visited_page", "saved_video");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    /** Room declares it abstract; nothing in the app calls it. */
    @Override
    public final void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    /** Public, so the open-helper delegate can call it when the database opens. */
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check that they were supplied.
        hashMap.put(VisitedPageDao.class, VisitedPageDao_Impl.getRequiredConverters());
        hashMap.put(SavedVideoDao.class, SavedVideoDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
