/*
 * Does the network and file work behind MediaDownloaderService. downloadMedia runs fetch, which
 * picks piece, playlist or single-response mode and streams every response through open and copy
 * into one target file. downloadMedia then records the video and tells the service the result on
 * the main thread. copy and observeQueue both feed publish, which rebuilds
 * MediaDownloadState.queue from the service's queue. Byte counts carry on across pieces, so
 * several pieces show as one growing total.
 */
package downloads

import android.content.Context
import android.media.RingtoneManager
import android.os.Vibrator
import android.util.Log
import com.welvetia.snapapp.data.repository.SavedVideoRepository
import com.welvetia.snapapp.services.MediaDownloaderService
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import downloads.MediaDownloadState
import downloadstatus.DownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

/**
 * Fetches the service's media into the file it chose, publishing progress, and moves the queue
 * on. A link with the FRAGMENT or SEGMENT placeholder (see VideoDetectingThread) is fetched as the
 * numbered pieces frag(1), frag(2)... or segment-1, segment-2... until the server answers with an
 * error; an .m3u8 link as the pieces its playlist lists. The pieces go in order into the one file.
 */
class DownloadHelper @Inject constructor(private val savedVideoRepository: SavedVideoRepository) {

    /** Republishes the download list each time the service finishes an item. */
    suspend fun observeQueue(service: MediaDownloaderService) {
        // Each finished item republishes the queue with no progress on the new head until copy
        // reports bytes. This call suspends for as long as events keeps flowing.
        MediaDownloaderService.events.collect { publish(null) }
    }

    suspend fun downloadMedia(service: MediaDownloaderService, url: String, localPath: String, media: WebMedia?) {
        val success = try {
            // Only IOException counts as a failure, and that includes MalformedURLException and
            // the refusals that fetch throws.
            fetch(url, File(localPath), media)
            true
        } catch (e: IOException) {
            Log.e(TAG, "downloadMedia: $e")
            false
        }
        // The library entry and the vibration and sound come only after a complete fetch.
        if (success) onDownloaded(service, url, localPath, media)
        // The service's queue and notifications are handled on the main thread.
        withContext(Dispatchers.Main) { service.onMediaDownloadFinished(success) }
    }

    /** Adds the video to the library, counts it unread and signals it as the settings ask. */
    @Suppress("DEPRECATION") // Vibrator.vibrate(long): the app runs from API 24
    private suspend fun onDownloaded(service: MediaDownloaderService, url: String, localPath: String, media: WebMedia?) {
        savedVideoRepository.insertSavedVideo(media?.name, url, localPath)
        service.settings.incrementUnReadMediaDownloadsNumber()
        if (service.settings.getVibrateOnDownloadComplete().first()) {
            (service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(VIBRATION_MS)
        }
        if (service.settings.getSoundOnDownloadComplete().first()) {
            RingtoneManager.getRingtone(service, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
        }
    }

    private suspend fun fetch(url: String, file: File, media: WebMedia?) {
        // copy appends to the file, so any file left from an earlier attempt is removed first.
        // Otherwise its old bytes would sit in front of the new ones.
        file.delete()
        publish(DownloadProgress.of(0, 0))
        if (url.contains(FRAGMENT) || url.contains(SEGMENT)) {
            var done = 0L
            var number = 1
            while (true) {
                // Both placeholders are replaced in every round, so for piece 3, FRAGMENT becomes
                // frag(3) and SEGMENT becomes segment-3.
                val piece = url.replace(FRAGMENT, "frag($number)").replace(SEGMENT, "segment-$number")
                val connection = open(piece, media) ?: break
                // The total is 0 because the size of the whole set of pieces is unknown, so only
                // the byte count grows.
                done = copy(connection, file, done, 0)
                number++
            }
            // If number is still 1, not even the first piece came back, which counts as a failure
            // rather than an empty file.
            if (number == 1) throw IOException("first piece refused: $url")
        } else if (URL(url).path.endsWith(".m3u8")) {
            val playlist = open(url, media) ?: throw IOException("refused: $url")
            // Blank lines and # tag lines are dropped, and every other line is taken as a piece
            // URI.
            val pieces = playlist.inputStream.bufferedReader().use { it.readLines() }
                .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
            var done = 0L
            for (piece in pieces) {
                // Relative entries resolve against the playlist URL: a piece named s1.ts in a
                // playlist at path /a/list.m3u8 becomes /a/s1.ts on the same host.
                val connection = open(URL(URL(url), piece).toString(), media) ?: throw IOException("refused: $piece")
                done = copy(connection, file, done, 0)
            }
        } else {
            val connection = open(url, media) ?: throw IOException("refused: $url")
            // contentLengthLong is -1 when the server sends no length, and clamping it to 0 marks
            // the total as unknown.
            copy(connection, file, 0, maxOf(connection.contentLengthLong, 0))
        }
    }

    /** Connects with the media's referer and cookies; null when the server answers with an error. */
    private fun open(link: String, media: WebMedia?): HttpURLConnection? {
        val connection = URL(link).openConnection() as HttpURLConnection
        if (!media?.referer.isNullOrEmpty()) connection.addRequestProperty("referer", media?.referer)
        if (!media?.cookies.isNullOrEmpty()) connection.addRequestProperty("cookie", media?.cookies)
        // Reading responseCode sends the request. Codes of 400 and above count as refused, while a
        // failed connection throws IOException instead.
        if (connection.responseCode >= 400) {
            connection.disconnect()
            return null
        }
        return connection
    }

    /** Appends the response to the file; returns the bytes written so far. */
    private suspend fun copy(connection: HttpURLConnection, file: File, doneBefore: Long, total: Long): Long {
        // Starting from doneBefore lets the count carry on across pieces: after a 2 MB first
        // piece, the second piece starts counting at 2 MB.
        var done = doneBefore
        var published = System.currentTimeMillis()
        connection.inputStream.use { input ->
            FileOutputStream(file, true).use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    // Limits progress to one publish every 300 ms, since the 64 KB buffer can fill
                    // many times within that span.
                    if (System.currentTimeMillis() - published >= PUBLISH_INTERVAL_MS) {
                        publish(DownloadProgress.of(done, total))
                        published = System.currentTimeMillis()
                    }
                }
            }
        }
        publish(DownloadProgress.of(done, total))
        return done
    }

    /** The queue with the running head's progress, read on the main thread where it changes. */
    private suspend fun publish(progress: DownloadProgress?) = withContext(Dispatchers.Main) {
        MediaDownloadState.queue.value = MediaDownloaderService.downloadQueue.mapIndexed { index, item ->
            MediaDownloadState(item.media, if (index == 0) progress else null)
        }
    }

    companion object {
        private const val TAG = "DownloadHelper"
        private const val FRAGMENT = "FRAGMENT"
        private const val SEGMENT = "SEGMENT"
        private const val PUBLISH_INTERVAL_MS = 300
        private const val VIBRATION_MS = 500L
    }
}
