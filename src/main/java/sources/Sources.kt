package sources

import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase
import remote.RemoteStore

/** The remote "AppAds" collection's source (ProviderLambda kind 8). */
class AdsSource(val store: RemoteStore)

/** The remote "FamilyApps" collection's source (ProviderLambda kind 10). */
class FamilyAppsSource(val store: RemoteStore)

/** The visited pages' paging source (ProviderLambda kind 12). */
class VisitedPagesSource(val database: AppDatabase)
