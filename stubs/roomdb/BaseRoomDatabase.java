// Stand-in: androidx.room.RoomDatabase as the generated AppDatabase_Impl overrides it. It hands
// Room's own calls on to the generated methods, which take and return the renamed types.
package roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sqlite.SqliteOpenHelper;
import storage.SqlDatabase;

public abstract class BaseRoomDatabase extends SqlDatabase {
    public abstract SqliteOpenHelper createOpenHelper(DatabaseConfig configuration);

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfig(configuration)).helper;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        LinkedHashMap<Object, Object> specs = new LinkedHashMap<>(autoMigrationSpecs);
        return getAutoMigrations(specs);
    }

    /** The generated code has no clearAllTables, and nothing calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    /** What the generated open-helper delegate does on open; Room keeps the tracker init protected. */
    public void onOpenHelperOpen(SupportSQLiteDatabase database) {
        internalInitInvalidationTracker(database);
    }
}
