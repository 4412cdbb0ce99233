package videos

import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase

/** The saved videos' paging source (ProviderLambda kind 11). */
class SavedVideosSource(val database: AppDatabase)
