// Stand-in: androidx.sqlite.db.SupportSQLiteOpenHelper and its Factory, seen through the renamed
// configuration type of the generated database.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public SqliteOpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public SqliteOpenHelper create(SqliteOpenHelperConfig configuration) {
            return new SqliteOpenHelper(factory.create(configuration.configuration));
        }
    }
}
