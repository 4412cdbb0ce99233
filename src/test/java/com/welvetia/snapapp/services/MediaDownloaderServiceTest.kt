/*
 * Exercises MediaDownloaderService end to end under Robolectric against a local HttpServer. The
 * server records each request's path, referer and cookie, and answers with a 200000-byte clip,
 * numbered text pieces or 404. The tests then check the files in the public DCIM folder, the
 * saved_video rows, the unread counter, the notification, the vibration and whether the service
 * stopped itself. Database and settings come from the app's own component, so the After hook
 * closes the database, resets the singleton and clears the settings.
 */
package com.welvetia.snapapp.services

import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Vibrator
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.data.datasource.local.database.db.AppDatabase
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import settings.settingsStore

@RunWith(RobolectricTestRunner::class)
class MediaDownloaderServiceTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()
    /**
     * Byte i holds i cut to a byte, so the pattern repeats every 256 bytes and a missing or
     * shifted chunk breaks the comparison.
     */
    private val clip = ByteArray(200_000) { it.toByte() }
    private val context = ApplicationProvider.getApplicationContext<SnapMateApp>()
    private val database = context.component.database
    private val settings = context.component.settingsRepository
    /**
     * Where the service is expected to write; a named item's file is its name plus .mp4.
     */
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SnapMate Videos")

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which media reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Requests are appended on the server's thread, hence the lock. A missing header is
            // recorded as null.
            synchronized(requests) { requests += "$path ${exchange.requestHeaders.getFirst("referer")} ${exchange.requestHeaders.getFirst("cookie")}" }
            // A path such as /v/frag(2) yields 2; any other path yields null.
            val piece = Regex("/v/frag\\((\\d+)\\)").matchEntire(path)?.groupValues?.get(1)?.toInt()
            // Only pieces 1 to 3 exist, so a request for piece 4 gets 404, the answer the chunk
            // loop stops on.
            val body = if (path == "/clip.mp4") clip else if (piece != null && piece <= 3) "piece$piece;".toByteArray() else null
            // A length of -1 tells HttpServer that the 404 has no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServerAndCloseDatabase() = runBlocking<Unit> {
        server.stop(0)
        database.close()
        AppDatabase.instance = null
        context.settingsStore.edit { it.clear() }
    }

    /**
     * Reads the table with plain SQL, giving each row's name and local_path joined by a space.
     */
    private fun savedRows() = database.openHelper.readableDatabase.query("SELECT name, local_path FROM saved_video").use {
        // generateSequence stops at the first null, which comes once the cursor moves past the
        // last row.
        generateSequence { if (it.moveToNext()) it.getString(0) + " " + it.getString(1) else null }.toList()
    }

    private fun unread() = runBlocking { settings.getUnReadMediaDownloadsNumber().first() }

    /**
     * Every item carries the same referer and cookie, which the server must receive on each
     * request.
     */
    private fun media(name: String, path: String) =
        WebMedia(name = name, url = "http://127.0.0.1:${server.address.port}$path", type = "mp4", referer = "https://site.example/", cookies = "k=v")

    private fun download(vararg media: WebMedia): MediaDownloaderService {
        val controller = Robolectric.buildService(MediaDownloaderService::class.java).create()
        for (item in media) {
            // The item sits in a bundle under its own key, inside the intent extra the service
            // reads.
            val intent = Intent().putExtra("bundle_extra_media_download_data", bundleOf("bundle_extra_web_media" to item))
            // Every command goes to the one created service, so several items share its queue.
            controller.withIntent(intent).startCommand(0, 1)
        }
        // Downloads run off the main thread, so the wait uses the real clock. The 20-second bound
        // ends a hung download, and each pass idles the main looper so work posted back there
        // proceeds.
        val deadline = System.currentTimeMillis() + 20_000
        while (MediaDownloaderService.downloadQueue.isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Three more looper seconds let the finishing steps the tests check, such as the
        // notification and stopSelf, run after the queue empties.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return controller.get()
    }

    @Test
    fun servedBytesAreWrittenToTheChosenFileAndTheServiceStops() {
        val service = download(media("Clip", "/clip.mp4"))
        assertArrayEquals(clip, File(folder, "Clip.mp4").readBytes())
        // One request only: the whole clip comes in one response, with the item's referer and
        // cookie.
        assertEquals(listOf("/clip.mp4 https://site.example/ k=v"), requests)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(context.getString(R.string.msg_download_done), shadowOf(notification).contentText)
        assertEquals(listOf("Clip " + File(folder, "Clip.mp4").path), savedRows())
        // One finished download raises the unread count from 0 to 1.
        assertEquals(1, unread())
        // A 500 ms vibration, since settings are cleared and vibrate defaults to on.
        assertEquals(500L, shadowOf(context.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun unnamedItemsGetFilesOfTheirOwn() {
        download(media("", "/clip.mp4"))
        download(media("", "/clip.mp4"))
        val paths = savedRows().map { it.substringAfter(' ') }
        // Two empty names must not share a file: two rows with distinct paths, each holding the
        // whole clip.
        assertEquals(2, paths.toSet().size)
        paths.forEach { assertArrayEquals(clip, File(it).readBytes()) }
    }

    @Test
    fun destroyedServiceStopsObservingTheQueue() {
        // subscriptionCount counts active collectors of events. Creating the service must add one,
        // and destroying it must take that one away again.
        val observers = MediaDownloaderService.events.subscriptionCount
        val before = observers.value
        val controller = Robolectric.buildService(MediaDownloaderService::class.java).create()
        // The service subscribes off the test thread, so the count is polled, with a 5-second
        // bound.
        waitFor { observers.value == before + 1 }
        controller.destroy()
        waitFor { observers.value == before }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(done())
    }

    @Test
    fun chunkedLinkFetchesNumberedPiecesUntilTheServerErrors() {
        // FRAGMENT is replaced by frag(n) for n = 1, 2, 3 and so on. frag(4) gets 404, so pieces 1
        // to 3 are appended in order and nothing of the error reaches the file.
        download(media("Chunks", "/v/FRAGMENT"))
        assertEquals("piece1;piece2;piece3;", File(folder, "Chunks.mp4").readText())
        assertEquals(listOf("/v/frag(1)", "/v/frag(2)", "/v/frag(3)", "/v/frag(4)"), requests.map { it.substringBefore(' ') })
    }

    @Test
    fun refusedItemFailsWhileTheNextOneDownloads() {
        // The first item gets 404. The service must leave no file or row for it and still download
        // the next item.
        download(media("Refused", "/missing.mp4"), media("Next", "/clip.mp4"))
        assertFalse(File(folder, "Refused.mp4").exists())
        assertArrayEquals(clip, File(folder, "Next.mp4").readBytes())
        assertEquals(listOf("Next " + File(folder, "Next.mp4").path), savedRows())
        // Only the item that finished counts toward unread.
        assertEquals(1, unread())
    }
}
