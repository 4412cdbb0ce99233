/*
 * Runs VideoDetectingThread against a local HttpServer that answers every path with 1234 bytes of
 * video/mp4, and records its callbacks in order. inspect subclasses the thread so that each
 * onVideoFound adds a list of size, type, link and name, and each onFinishedInspectingURL adds a
 * one-item list. It then starts the thread and waits up to ten seconds. The tests cover a matching
 * .mp4 URL, a byte-range URL reached from a different page, and a URL that matches no filter and
 * produces no callbacks.
 */
package com.welvetia.snapapp.ui.browser

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class VideoDetectingThreadTest {
    private lateinit var server: HttpServer
    /**
     * The body length is the size the thread must report, as the string "1234".
     */
    private val body = ByteArray(1234)

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * page defaults to an ordinary watch URL. The name passed is "Clip", and the last two
     * constructor arguments are null.
     */
    private fun inspect(path: String, page: String = "https://example.com/watch"): List<List<Any?>> {
        val found = mutableListOf<List<Any?>>()
        val url = "http://127.0.0.1:${server.address.port}$path"
        val thread = object : VideoDetectingThread(
            ApplicationProvider.getApplicationContext(), url, page, "Clip", null, null
        ) {
            override fun onStartInspectingURL() {}
            override fun onFinishedInspectingURL(finished: Boolean) {
                found += listOf(finished)
            }
            override fun onVideoFound(
                size: String?, type: String?, link: String?, name: String?, page: String?,
                chunked: Boolean, website: String?, audio: Boolean, userAgent: String?
            ) {
                found += listOf(size, type, link, name)
            }
        }
        thread.start()
        // join with a timeout does not throw when time runs out, so a hung thread shows up as a
        // short or empty list.
        thread.join(10_000)
        return found
    }

    @Test
    fun matchingUrlReportsServedSizeAndType() {
        val link = "http://127.0.0.1:${server.address.port}/media/clip.mp4"
        // One found callback with size 1234, type mp4, the requested link and the name, followed
        // by finished(true).
        assertEquals(listOf(listOf("1234", "mp4", link, "Clip"), listOf(true)), inspect("/media/clip.mp4"))
    }

    @Test
    fun byteRangeLinkWithoutTheCdnMarkerIsReportedAsItIs() {
        // The query holds bytestart=0 and byteend=99, and the reported link is the requested URL
        // exactly, query included.
        val path = "/media/clip.mp4?id=1&bytestart=0&byteend=99"
        val link = "http://127.0.0.1:${server.address.port}$path"
        assertEquals(listOf(listOf("1234", "mp4", link, "Clip"), listOf(true)), inspect(path, "https://www.facebook.com/watch"))
    }

    @Test
    fun urlMatchingNoFilterReportsNothing() {
        // Not even onFinishedInspectingURL is called for a URL that matches no filter.
        assertTrue(inspect("/styles/site.css").isEmpty())
    }
}
