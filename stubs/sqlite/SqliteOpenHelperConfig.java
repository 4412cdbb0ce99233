// Stand-in: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (a final class).
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteOpenHelperConfig {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public SqliteOpenHelperConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                                  boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
