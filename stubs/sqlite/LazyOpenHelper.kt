// Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper, with the settings its lazy delegate
// (ProviderLambda kind 7) reads.
package sqlite

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class LazyOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
    val writeAheadLoggingEnabled: Boolean,
)
