/*
 * Turns remote collections into model objects through cold flows. Each getter returns a flow that
 * fetches and emits exactly one value when collected, so nothing is read before collection and
 * every new collector reads again. The monetization and config getters both read the same
 * collection and keep only its first mapped document.
 */
package com.welvetia.snapapp.data.repository

import app.datastore.ProviderLambda
import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppAdFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppConfigFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.MonetizationDataFirebase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.RemoteCollection
import sources.AdsSource
import sources.AppConfigSource
import sources.FamilyAppsSource

/**
 * The remote collections: "AppAds", "FamilyApps" and "AppConfig", whose first document holds the
 * monetization data and the app config.
 */
class RemoteRepository(
    private val adsSource: AdsSource,
    private val familyAppsSource: FamilyAppsSource,
    private val appConfigSource: AppConfigSource,
) {
    fun getAllAppAds(): Flow<List<AppAdFirebase>> = flow {
        emit(collection(adsSource, 8).toObjects(AppAdFirebase::class.java))
    }

    fun getAllFamilyApps(): Flow<List<FamilyAppFirebase>> = flow {
        emit(collection(familyAppsSource, 10).toObjects(FamilyAppFirebase::class.java))
    }

    fun getMonetizationData(): Flow<MonetizationDataFirebase?> = flow {
        // firstOrNull makes an empty collection emit null rather than throw.
        emit(collection(appConfigSource, 9).toObjects(MonetizationDataFirebase::class.java).firstOrNull())
    }

    fun getAppConfig(): Flow<AppConfigFirebase?> = flow {
        emit(collection(appConfigSource, 9).toObjects(AppConfigFirebase::class.java).firstOrNull())
    }

    /**
     * The invoked ProviderLambda result is cast to RemoteCollection, so a kind that yields
     * anything else throws ClassCastException inside the flow once it is collected.
     */
    private fun collection(source: Any, kind: Int) = ProviderLambda(source, kind)() as RemoteCollection
}
