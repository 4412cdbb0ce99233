/*
 * Takes the Downloads tab through the life of one saved video. It inserts the video row and an
 * unread count of 1 behind a launched MainActivity, waits for the tab badge to show 1, and then
 * opens the tab. It checks that the list shows the row and that opening the tab hides the badge.
 * It then deletes the video through its row menu and the confirm dialog, and checks that the file
 * is gone and the no-data view is visible.
 */
package com.welvetia.snapapp.ui.downloads

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.data.repository.SavedVideoRepository
import com.welvetia.snapapp.ui.Screens
import com.welvetia.snapapp.ui.Screens.confirm
import com.welvetia.snapapp.ui.Screens.idle
import com.welvetia.snapapp.ui.Screens.idleUntil
import com.welvetia.snapapp.ui.Screens.shown
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu
import videos.SavedVideosSource

@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest {
    @Test
    fun savedVideoListedDeletedAfterConfirmingThenEmptyViewAndBadgeReset() {
        val activity = Screens.launch()
        val file = File(Screens.context.filesDir, "clip.mp4").apply { writeText("video") }
        runBlocking {
            SavedVideoRepository(SavedVideosSource(Screens.database), Dispatchers.IO)
                .insertSavedVideo("clip", "https://example.com/clip.mp4", file.path)
            Screens.settings.setUnReadMediaDownloadsNumber(1)
        }
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The badge number comes from the unread count stored in settings above.
        idleUntil { navigation.getBadge(R.id.downloadsFragment)?.number == 1 }

        navigation.selectedItemId = R.id.downloadsFragment
        idle()
        // The fragment's view is rebuilt, as a return from the back stack would do, and all checks
        // below use the new binding.
        Screens.rebuildView(activity.shown()!!)
        val binding = (activity.shown() as DownloadsFragment).binding!!
        val list = binding.recyclerViewDownloads
        // The adapter reports 2 items for the single saved video. The first laid-out child holds
        // the video's name.
        idleUntil { list.adapter!!.itemCount == 2 && list.childCount > 0 }
        assertEquals("clip", list.getChildAt(0).findViewById<TextView>(R.id.text_video_name).text)
        // Opening the tab must hide the badge.
        idleUntil { navigation.getBadge(R.id.downloadsFragment)?.isVisible == false }

        list.getChildAt(0).findViewById<View>(R.id.btn_video_option).performClick()
        // Menu item id 0 asks for deletion, which happens only after confirm().
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)
        confirm()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertFalse(file.exists())
        assertEquals(View.VISIBLE, binding.noData.root.visibility)
    }
}
