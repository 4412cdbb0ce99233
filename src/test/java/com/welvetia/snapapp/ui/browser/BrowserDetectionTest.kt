/*
 * Serves a 10-byte video/mp4 answer for every path from an HttpServer on a free loopback port,
 * then opens MainActivity's browser on it. The tests call the browser WebView's client and
 * JavaScript bridge directly. One test passes two resource loads through onLoadResource and checks
 * that a single media item is detected and listed in the detected-media sheet. The other passes
 * bridge JSON and checks the name shown on the confirm sheet. Fragments are looked up in the child
 * fragment manager of browser_nav_fragment, and idleUntil polls because detection finishes off the
 * main thread.
 */
package com.welvetia.snapapp.ui.browser

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dravira.MediaJsBridge
import com.sun.net.httpserver.HttpServer
import com.welvetia.snapapp.R
import com.welvetia.snapapp.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Detected media and the download sheets through BrowserFragment as MainActivity opens it, against
 * media served on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserDetectionTest {
    private lateinit var server: HttpServer
    private lateinit var activity: MainActivity
    private lateinit var browser: BrowserFragment
    /**
     * Reads the port the server actually bound, since port 0 lets the system pick a free one.
     */
    private val base get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun openBrowser() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same video/mp4 answer, so the stylesheet and the clip loaded below
        // differ only in their URLs.
        server.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "video/mp4")
            exchange.sendResponseHeaders(200, 10)
            exchange.responseBody.use { it.write(ByteArray(10)) }
        }
        server.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The browser fragment appears asynchronously after openBrowser, hence the wait before it
        // is read.
        activity.openBrowser(null, "$base/watch")
        idleUntil { currentBrowser() != null }
        browser = currentBrowser()!!
    }

    @After
    fun stopServer() = server.stop(0)

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.browser_nav_fragment)!!.childFragmentManager

    private fun currentBrowser() = host().fragments.filterIsInstance<BrowserFragment>().firstOrNull()

    private fun sheet() = host().fragments.filterIsInstance<DialogFragment>().firstOrNull()

    /**
     * Each round advances looper time by 50 ms and sleeps 20 ms of real time. After 500 rounds,
     * which is 25 s of looper time and 10 s of sleep, it throws "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun matchingResourceLightsTheButtonAndFillsTheSheet() {
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val button = activity.findViewById<View>(R.id.btn_floating_web)
        // The stylesheet load comes first, so the expected list size of 1 shows that it was not
        // added.
        shadowOf(webView).webViewClient.onLoadResource(webView, "$base/styles/site.css")
        shadowOf(webView).webViewClient.onLoadResource(webView, "$base/media/clip.mp4")
        // Waits for both the detected list and the floating button to become visible before
        // clicking.
        idleUntil { browser.detectMediaList.isNotEmpty() && button.visibility == View.VISIBLE }
        assertEquals(1, browser.detectMediaList.size)
        button.performClick()
        idleUntil { sheet() != null }
        val list = sheet()!!.requireDialog().findViewById<RecyclerView>(R.id.recycler_view_detected_media)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun bridgeJsonOpensTheConfirmSheetWithItsName() {
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The bridge is fetched by the interface name draviRaInterface and cast to MediaJsBridge.
        val bridge = shadowOf(webView).getJavascriptInterface("draviRaInterface") as MediaJsBridge
        // The JSON carries url, name and thumbnail fields. Only name is checked, as the text of
        // text_media_name.
        bridge.onDownloadClicked("""{"url":"$base/media/clip.mp4","name":"Clip","thumbnail":""}""")
        idleUntil { sheet() != null }
        val name = sheet()!!.requireDialog().findViewById<TextView>(R.id.text_media_name)
        assertEquals("Clip", name.text.toString())
    }
}
