/*
 * Wraps MediaMetadataRetriever in a suspend call that releases the retriever whether a frame came
 * back or an exception was swallowed.
 */
package thumbnail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaThumbnailLoader {
    /** A frame of the video at [url], read off the main thread; null when it cannot be read. */
    suspend fun loadThumbnail(url: String?): Bitmap? = withContext(Dispatchers.IO) {
        if (url.isNullOrEmpty()) return@withContext null
        val retriever = MediaMetadataRetriever()
        try {
            // The empty header map sends no extra request headers. A source the retriever cannot
            // open throws here and ends in the catch, which returns null.
            retriever.setDataSource(url, HashMap())
            // With no time given, the retriever picks the frame, and the result may itself be
            // null.
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
