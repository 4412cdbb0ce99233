/*
 * Checks that the in-progress tab renders the shared download queue. The test fills
 * MediaDownloadState.queue, opens that tab in MainActivity and reads the rows its RecyclerView
 * binds. The queue outlives each test, so emptyTheList empties it afterwards.
 */
package com.welvetia.snapapp.ui.inprogress

import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.ui.Screens
import com.welvetia.snapapp.ui.Screens.shown
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import downloads.MediaDownloadState
import downloadstatus.DownloadProgress
import downloadstatus.SizeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InProgressFragmentTest {
    @After
    fun emptyTheList() {
        MediaDownloadState.queue.value = emptyList()
    }

    /** The tab lists the running download with its progress, then the queued one after the ad row. */
    @Test
    fun runningDownloadShowsItsProgressAndTheAdTakesRowOne() {
        // The queue is filled before MainActivity is built, so the rows do not depend on the
        // screen reacting to a later change.
        MediaDownloadState.queue.value = listOf(
            MediaDownloadState(WebMedia(name = "Running"), DownloadProgress(2.7f, 10.4f, SizeUnit.MB)),
            MediaDownloadState(WebMedia(name = "Queued"), null)
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.progressDownloadsFragment
        // Lets the posted tab switch run, so the new fragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        Screens.rebuildView(main.shown()!!)

        val list = main.findViewById<RecyclerView>(R.id.recycler_view_in_progress)
        // Two downloads plus the ad row make three: the running item at 0, the ad at 1 and the
        // queued item at 2.
        assertEquals(3, list.adapter?.itemCount)
        val running = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Running", running.findViewById<TextView>(R.id.text_video_name).text.toString())
        // From 2.7 of 10.4 MB the label rounds to 3 and 10, while the bar below expects 2, the
        // whole part of 2.7.
        assertEquals("3MB / 10MB", running.findViewById<TextView>(R.id.text_download_data).text.toString())
        assertEquals(2, running.findViewById<ProgressBar>(R.id.progress_bar).progress)
        val queued = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Queued", queued.findViewById<TextView>(R.id.text_video_name).text.toString())
    }
}
