/*
 * Gives Room's open helper the SQL that builds and removes the app database's two tables, plus the
 * hook run on every open. RoomOpenHelper calls createAllTables on a fresh database and
 * dropAllTables when it rebuilds destructively. It calls onOpen once the database is open. The
 * version goes straight to the base class.
 */
package openhelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase_Impl;

/**
 * Schema of AppDatabase (identity hash afab208451e0178cd1e0bfa88d8d8203): one table per entity,
 * with the columns the DAO SQL names. RoomOpenHelper writes the identity hash itself.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;
    public final int kind;

    public OpenHelperDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Column names and types must match what the entities and DAO queries expect.
        // AUTOINCREMENT never reuses an id, and IF NOT EXISTS leaves an existing table as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `local_path` TEXT)");
        // visit_date is an INTEGER NOT NULL, so every visited-page insert must supply a value for
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visited_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `link` TEXT, `visit_date` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `saved_video`");
        db.execSQL("DROP TABLE IF EXISTS `visited_page`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Sets up the invalidation tracker on this connection, so observers of these tables are
        // told of later writes.
        database.internalInitInvalidationTracker(db);
    }
}
