/*
 * Checks that DetectedMediaAdapter keeps a frame loaded for an earlier item out of a row that has
 * since been rebound. Robolectric's metadata retriever is given an 8×8 frame for item A's URL. The
 * holder is bound to A and at once to B, whose thumbnail file does not exist, and the main looper
 * then runs for about two seconds. The image view must end with no drawable, which shows that A's
 * frame was dropped and that B's missing file set nothing.
 */
package com.welvetia.snapapp.ui.browser.detectmedia

import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.welvetia.snapapp.R
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class DetectedMediaAdapterTest {
    /** A row bound again before its frame load for the earlier item ends, as scrolling does. */
    @Test
    fun rowBoundToAnotherItemDropsTheEarlierItemsFrame() {
        // The frame is registered at time 1, with no headers, for A's URL only.
        ShadowMediaMetadataRetriever.addFrame("https://example.com/a.mp4", HashMap(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val adapter = DetectedMediaAdapter(
            listOf(WebMedia(name = "A", url = "https://example.com/a.mp4"), WebMedia(name = "B", thumbnail = "file:///missing.jpg")), {}, {}
        )
        // The parent layout is set as an activity's content so that the row views get a window.
        val row = FrameLayout(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        (row.context as ComponentActivity).setContentView(row)
        val holder = adapter.onCreateViewHolder(row, 0).also { row.addView(it.itemView) }
        adapter.onBindViewHolder(holder, 0)
        // The second bind reuses the same holder before A's frame load can finish.
        adapter.onBindViewHolder(holder, 1)
        // 200 rounds of idling with 10 ms sleeps, about two seconds, let the background load post
        // back.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNull(holder.itemView.findViewById<ImageView>(R.id.image_thumb).drawable)
    }
}
