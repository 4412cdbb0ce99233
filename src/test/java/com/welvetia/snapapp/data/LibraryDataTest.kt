/*
 * Runs SavedVideoRepository and VisitedPageRepository against the real Room database under
 * Robolectric and reads back what their paging sources load. The database is the shared singleton
 * from getInstance. Closing it and nulling instance after each test makes the next test open a
 * fresh one.
 */
package com.welvetia.snapapp.data

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase
import com.welvetia.snapapp.data.repository.SavedVideoRepository
import com.welvetia.snapapp.data.repository.VisitedPageRepository
import com.welvetia.snapapp.domain.model.SavedVideo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import sources.VisitedPagesSource
import videos.SavedVideosSource

@RunWith(RobolectricTestRunner::class)
class LibraryDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.Companion.getInstance(context)

    @After
    fun closeDatabase() {
        database.close()
        AppDatabase.instance = null
    }

    /**
     * One refresh load of up to 20 items, starting from no key, returns the first page in query
     * order. The cast throws if the load gives an error result, so a failing query fails the test
     * here.
     */
    private fun <T : Any> PagingSource<Int, T>.rows() = runBlocking {
        (load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun savedVideosPageNewestFirstAndDeleteRowAndFile() = runBlocking {
        val repository = SavedVideoRepository(SavedVideosSource(database), Dispatchers.IO)
        // A real file under filesDir gives row b a local path that removal has to delete.
        val file = File(context.filesDir, "b.mp4").apply { writeText("video") }
        repository.insertSavedVideo("a", "https://example.com/a", null)
        val id = repository.insertSavedVideo("b", "https://example.com/b", file.path)
        repository.insertSavedVideo("c", null, null)
        // Inserted as a, b, c, the rows come back as c, b, a: saved videos page newest first. A
        // null url or path is still accepted.
        assertEquals(listOf("c", "b", "a"), repository.getAllSavedVideos().rows().map { it.name })

        // The passed SavedVideo has a null url while the stored row has one. The row still goes,
        // so removal does not compare the url.
        repository.removeSavedVideo(SavedVideo(id, "b", null, file.path))
        assertEquals(listOf("c", "a"), repository.getAllSavedVideos().rows().map { it.name })
        // Removing a saved video also deletes the file at its local path.
        assertFalse(file.exists())
    }

    @Test
    fun visitedPagesKeepVisitDateAndDeleteOneAndAll() = runBlocking {
        val repository = VisitedPageRepository(VisitedPagesSource(database))
        // The visit time has a 123 ms fraction, so the equality check below shows visit_date keeps
        // milliseconds.
        val visit = LocalDateTime.of(2024, 3, 5, 14, 30, 15, 123_000_000)
        val first = repository.insertVisitedPage("First", "https://example.com/1", visit)
        repository.insertVisitedPage("Second", "https://example.com/2", visit.plusDays(1))
        val rows = repository.getAllVisitedPages().rows()
        // First, inserted first and visited a day earlier, comes first: visited pages are not
        // listed newest first.
        assertEquals(listOf("First", "Second"), rows.map { it.title })
        assertEquals(visit, rows[0].visitDate)

        // deleteVisitedPage takes the value insertVisitedPage returned and removes that row only.
        repository.deleteVisitedPage(first)
        assertEquals(listOf("https://example.com/2"), repository.getAllVisitedPages().rows().map { it.link })
        repository.deleteAllVisitedPages()
        // After deleting all rows, a load gives an empty page rather than an error.
        assertEquals(emptyList<Any>(), repository.getAllVisitedPages().rows())
    }
}
