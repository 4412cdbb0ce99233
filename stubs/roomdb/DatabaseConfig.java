// Stand-in: androidx.room.DatabaseConfiguration, with the fields the generated database reads.
package roomdb;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.SqliteOpenHelper;

public final class DatabaseConfig {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final SqliteOpenHelper.Factory openHelperFactory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.openHelperFactory = new SqliteOpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}
