/*
 * Fills the visited-pages table with two entries, opens the history screen inside MainActivity and
 * works through each row's popup menu and the toolbar menu. Copying the second row's URL must put
 * it on the clipboard. Deleting the first row after confirmation must leave only the second, and
 * deleteAllHistory after confirmation must empty the list. Rows are read from the RecyclerView's
 * laid-out children, so every check waits with idleUntil for the screen to catch up with the
 * database.
 */
package com.welvetia.snapapp.ui.history

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.internal.view.menu.MenuItemImpl
import com.welvetia.snapapp.R
import com.welvetia.snapapp.data.repository.VisitedPageRepository
import com.welvetia.snapapp.ui.Screens
import com.welvetia.snapapp.ui.Screens.confirm
import com.welvetia.snapapp.ui.Screens.idleUntil
import com.welvetia.snapapp.ui.Screens.navigate
import com.welvetia.snapapp.ui.Screens.shown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu
import org.threeten.bp.LocalDateTime
import sources.VisitedPagesSource

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
    @Test
    fun copyUrlDeleteOneAndDeleteAll() {
        val activity = Screens.launch()
        runBlocking {
            val repository = VisitedPageRepository(VisitedPagesSource(Screens.database))
            repository.insertVisitedPage("One", "https://example.com/1", LocalDateTime.now())
            repository.insertVisitedPage("Two", "https://example.com/2", LocalDateTime.now())
        }
        activity.navigate(R.id.historyFragment)
        Screens.rebuildView(activity.shown()!!)
        val binding = (activity.shown() as HistoryFragment).binding!!
        val list = binding.recyclerViewVisitedPages
        // Reads the URL text of each laid-out row from top to bottom. The expected order puts One
        // before Two, as they were inserted.
        fun urls() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_url).text }
        idleUntil { urls() == listOf("https://example.com/1", "https://example.com/2") }

        // Clicks the row's option button and returns the menu of the popup it opened.
        fun menuOfRow(index: Int) = list.getChildAt(index).findViewById<View>(R.id.btn_video_option)
            .performClick().let { ShadowPopupMenu.getLatestPopupMenu().menu }
        (menuOfRow(1).getItem(1) as MenuItemImpl).invoke()
        // The clipboard is read after the second row's item at position 1 was invoked through
        // MenuItemImpl, which runs that item's click handling.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.com/2", clipboard.primaryClip!!.getItemAt(0).text)

        // Item id 0 of the first row's menu asks for deletion, which waits for the confirm dialog.
        menuOfRow(0).performIdentifierAction(0, 0)
        confirm()
        idleUntil { urls() == listOf("https://example.com/2") }

        // The toolbar action also needs confirmation before every row is removed.
        binding.toolbar.menu.performIdentifierAction(R.id.deleteAllHistory, 0)
        confirm()
        idleUntil { list.adapter!!.itemCount == 0 }
    }
}
