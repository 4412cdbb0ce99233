/*
 * Checks that RemoteRepository serves its collections from remote_store.json in the app's files
 * directory, read through one RemoteStore shared by the three sources. Each collection is a
 * top-level key holding an array. The use cases return parsed items as flows, and each test reads
 * their first value.
 */
package com.welvetia.snapapp.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import sources.AppConfigSource
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase
import com.welvetia.snapapp.data.repository.RemoteRepository
import com.welvetia.snapapp.domain.usecase.GetAllFamilyAppsUseCase
import com.welvetia.snapapp.domain.usecase.GetMonetizationDataUseCase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.RemoteStore
import sources.AdsSource
import sources.FamilyAppsSource

@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = RemoteStore(context)
    private val repository = RemoteRepository(AdsSource(store), FamilyAppsSource(store), AppConfigSource(store))

    @Test
    fun collectionIsReadFromTheJsonFile() = runBlocking {
        // The file is written before the first read and alone decides what each collection yields.
        // AppAds is left out, and FamilyApps and AppConfig hold one object each.
        File(context.filesDir, "remote_store.json").writeText(
            """{"FamilyApps": [{"appName": "Notes", "packageName": "com.example.notes"}],
               "AppConfig": [{"clicksCount": 3, "inAppReviewDelayInMinutes": 2.5}]}"""
        )
        assertEquals(listOf(FamilyAppFirebase(appName = "Notes", packageName = "com.example.notes")),
            GetAllFamilyAppsUseCase(repository)().first())
        // Monetization data is read from the AppConfig entry: the clicksCount of 3 written above
        // is what the use case returns.
        assertEquals(3, GetMonetizationDataUseCase(repository)().first()?.clicksCount)
    }

    @Test
    fun missingFileGivesEmptyCollections() = runBlocking {
        // With no file present, a collection reads as an empty list instead of failing.
        File(context.filesDir, "remote_store.json").delete()
        assertEquals(emptyList<FamilyAppFirebase>(), GetAllFamilyAppsUseCase(repository)().first())
    }
}
