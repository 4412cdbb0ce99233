/*
 * Runs the browser screen inside a freshly launched MainActivity and drives its WebView callbacks
 * through Robolectric's WebView shadow. The first test covers three things: a received title
 * stores the current history entry as a visited page, a blocked host is refused with a dialog
 * while an ordinary URL is left to the WebView, and back steps through WebView history before
 * closing the browser. The second test checks that leaving home for another tab and quickly
 * returning keeps browser_nav_fragment visible, and that the toolbar close button hides it.
 * Visited pages are read straight from the database through a paging source.
 */
package com.welvetia.snapapp.ui.browser

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.paging.PagingSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.data.repository.VisitedPageRepository
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.ui.Screens
import com.welvetia.snapapp.ui.Screens.idle
import com.welvetia.snapapp.ui.Screens.idleUntil
import com.welvetia.snapapp.ui.Screens.shown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sources.VisitedPagesSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowserScreenTest {
    /**
     * Returns null when the browser nav host shows no BrowserFragment, which is how the first test
     * detects that the browser has closed.
     */
    private fun MainActivity.browser() = shown(R.id.browser_nav_fragment) as? BrowserFragment

    /**
     * Loads the first page of up to 20 visited pages with a Refresh from no key. The cast fails
     * the test if the source returns an error or an invalid result.
     */
    private fun visitedLinks() = runBlocking {
        val source = VisitedPageRepository(VisitedPagesSource(Screens.database)).getAllVisitedPages()
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.link }
    }

    /**
     * A main-frame GET with a user gesture and no headers, enough for shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun titledPagesGoToHistoryBlockedSitesAreRefusedAndBackWalksThenCloses() {
        val activity = Screens.launch()
        activity.openBrowser(null, "https://example.com/a")
        idle()
        val webView = activity.browser()!!.binding!!.webView
        val web = shadowOf(webView)
        // Pushing two entries makes b the current page, so the title that follows belongs to b and
        // only b's link is stored.
        web.pushEntryToHistory("https://example.com/a")
        web.pushEntryToHistory("https://example.com/b")
        web.webChromeClient.onReceivedTitle(webView, "B")
        idleUntil { visitedLinks() == listOf("https://example.com/b") }

        // A return value of true means the WebView does not load the URL. The dialog text must
        // equal msg_unsupported_website.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, request("https://m.youtube.com/watch")))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(Screens.context.getString(R.string.msg_unsupported_website),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        dialog.dismiss()
        // A return value of false leaves loading of an ordinary URL to the WebView.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(webView, request("https://example.com/c")))

        // The first back press moves to the previous history entry, a. The second, with no history
        // left, closes the browser.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("https://example.com/a", webView.url)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(null, activity.browser())
    }

    @Test
    fun browserStaysShownWhenHomeComesBackQuicklyAndTheCloseButtonHidesIt() {
        val activity = Screens.launch()
        activity.openBrowser(null, "https://example.com/a")
        idle()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = R.id.downloadsFragment
        idle()
        tabs.selectedItemId = R.id.homeFragment
        // One second of looper time lets any delayed hide run; the browser must still be visible
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.browser_nav_fragment).visibility)
        activity.browser()!!.binding!!.toolbar.closeButton.performClick()
        idle()
        // Closing leaves the container INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.browser_nav_fragment).visibility)
    }
}
