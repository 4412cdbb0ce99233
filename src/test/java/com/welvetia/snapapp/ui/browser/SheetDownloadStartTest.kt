/*
 * Shows each download sheet on a newly built MainActivity with its navigation arguments, presses a
 * download button and reads the next service start that Robolectric recorded on the application.
 * startedMedia checks that the intent targets MediaDownloaderService. It then pulls the WebMedia
 * out of a nested bundle under the keys the service reads, so the tests compare whole WebMedia
 * values with equals. The detected sheet gets two items so that the clicked row's item, not simply
 * the first, must be sent.
 */
package com.welvetia.snapapp.ui.browser

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.services.MediaDownloaderService
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.ui.browser.detectmedia.DetectedMediaBottomSheetFragment
import com.welvetia.snapapp.ui.browser.detectmedia.DetectedMediaBottomSheetFragmentArgs
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two sheets hand the chosen WebMedia to the download service under the keys it reads. */
@RunWith(RobolectricTestRunner::class)
class SheetDownloadStartTest {
    private val clip = WebMedia(name = "Clip", url = "https://video.example/clip.mp4", type = "mp4")
    private val other = WebMedia(name = "Other", url = "https://video.example/other.mp4", type = "mp4")

    /**
     * Each call builds its own MainActivity. Idling lets the show transaction commit and the
     * dialog appear.
     */
    private fun show(sheet: DialogFragment) = sheet.apply {
        show(Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedService takes the recorded start off Robolectric's queue, so each call sees the
     * next start.
     */
    private fun startedMedia(): WebMedia? {
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(ApplicationProvider.getApplicationContext<SnapMateApp>()).nextStartedService
        assertEquals(MediaDownloaderService::class.java.name, started.component?.className)
        // Returns null if either the outer bundle or the parcelable is missing, which then fails
        // the caller's assertEquals.
        return started.getBundleExtra("bundle_extra_media_download_data")
            ?.getParcelable("bundle_extra_web_media", WebMedia::class.java)
    }

    /** The confirm sheet shows the media's name; its download button starts the download. */
    @Test
    fun confirmSheetDownloadStartsTheService() {
        // The arguments come from the sheet's generated Args class, in the bundle form that
        // navigation passes.
        val sheet = show(DownloadConfirmBottomSheetFragment().apply {
            arguments = DownloadConfirmBottomSheetFragmentArgs(clip).toBundle()
        })
        val dialog = sheet.requireDialog()
        assertEquals("Clip", dialog.findViewById<TextView>(R.id.text_media_name).text.toString())
        dialog.findViewById<TextView>(R.id.text_download).performClick()
        assertEquals(clip, startedMedia())
    }

    /** A row's download button in the detected-media sheet starts that row's download. */
    @Test
    fun detectedSheetRowDownloadStartsTheService() {
        val sheet = show(DetectedMediaBottomSheetFragment().apply {
            // Two items, so that clicking position 1 shows the row's own item is sent.
            arguments = DetectedMediaBottomSheetFragmentArgs(arrayOf(clip, other)).toBundle()
        })
        val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.recycler_view_detected_media)
        // findViewHolderForAdapterPosition gives null if the row has not been laid out, and the !!
        // then fails the test.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.text_download).performClick()
        assertEquals(other, startedMedia())
    }
}
