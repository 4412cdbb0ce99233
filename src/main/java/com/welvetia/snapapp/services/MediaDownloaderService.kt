/*
 * Downloads queued web media one at a time into a DCIM subfolder and shows a progress notification
 * for each item. onStartCommand reads a WebMedia from the intent bundle, appends it to the shared
 * companion queue and calls pickMedia, which starts the head item unless one is already running.
 * pickMedia builds a file name and path, posts an ongoing notification and launches the download
 * on the IO scope. onMediaDownloadFinished removes the head, emits an event, finalizes the
 * notification and then either picks the next item or schedules stopSelf three seconds later.
 * While currentItem is set, it is the queue's first element.
 */
package com.welvetia.snapapp.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.welvetia.snapapp.R
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia

import downloads.DownloadChannel
import downloads.DownloadHelper
import downloads.FileHelper

import downloads.BaseDownloaderService
import downloads.DownloadItem
import downloads.DownloaderBinder

import app.util.ActivityHelper

import downloads.Downloader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime

import com.welvetia.snapapp.data.repository.SettingsRepository as Settings

import java.io.File

class MediaDownloaderService : BaseDownloaderService() {
    var isServiceStarted = false
    /**
     * Non-null while a download runs, and pickMedia returns early while it is set, so only one
     * download runs at a time.
     */
    var currentItem: DownloadItem? = null
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Id of the latest posted notification; finishCurrentNotification updates only this one, and
     * each pickMedia overwrites it.
     */
    var notificationId = 0

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings; the whole
     * scope is cancelled in onDestroy.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val binder = DownloaderBinder()

    /**
     * These must be assigned before onCreate, which uses downloader and downloadHelper; reading a
     * lateinit field first throws UninitializedPropertyAccessException.
     */
    lateinit var downloader: Downloader
    lateinit var activityHelper: ActivityHelper
    lateinit var downloadHelper: DownloadHelper
    lateinit var fileHelper: FileHelper

    lateinit var settings: Settings
    lateinit var handler: Handler
    var isStopping = false
    /**
     * Kept in one field so removeCallbacks can cancel the exact runnable that postDelayed
     * scheduled.
     */
    private val stopSelfRunnable = Runnable { stopSelf() }

    companion object {
        /**
         * Lives in the companion, so it is shared by every service instance and keeps its items
         * after onDestroy.
         */
        val downloadQueue: MutableList<DownloadItem> = mutableListOf()
        /**
         * With no replay or buffer, a collector that is not subscribed when emit runs misses that
         * event.
         */
        val events = MutableSharedFlow<Unit>()
    }

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26, and the channel must exist before
        // notifications are posted on it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = getString(R.string.download_notification_channel_name)
            val description = getString(R.string.download_notification_channel_description)

            val mChannel = DownloadChannel.create(name)
            mChannel.description = description

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        // Each observer gets its own coroutine, so neither blocks the other or the main thread.
        coroutineScope.launch {
            downloader.observeDownloads(this@MediaDownloaderService)
        }

        coroutineScope.launch {
            downloadHelper.observeQueue(
                this@MediaDownloaderService
            )
        }

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(
            "MediaDownloaderService",
            "onDestroy: "
        )
        // Cancelling stops the observers and any running download coroutine, but the companion
        // queue keeps its items.
        coroutineScope.cancel()
        currentItem = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data: WebMedia?

        val bundleExtra = intent?.getBundleExtra("bundle_extra_media_download_data")

        Log.d(
            "MediaDownloaderService",
            "onStartCommand:"
        )
        // The class-typed getParcelable exists only from API 33, so older versions use the generic
        // form.
        data = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            bundleExtra?.getParcelable<WebMedia>("bundle_extra_web_media")
        } else {
            (bundleExtra?.getParcelable("bundle_extra_web_media", WebMedia::class.java))
        }

        // A null intent, as on a sticky restart, or a missing bundle adds nothing and starts no
        // download.
        data?.let {
            // A new item cancels a stop still pending from the last drained queue.
            handler.removeCallbacks(stopSelfRunnable)
            downloadQueue.add(
                DownloadItem(
                    it
                )
            )
            pickMedia()
        }

        // START_STICKY asks the system to recreate the service after it is killed, which then
        // calls onStartCommand with a null intent.
        return START_STICKY
    }

    fun pickMedia() {

        if (currentItem != null) {
            Log.d(
                "MediaDownloaderService",
                "pickMedia: there is running download "
            )
            return
        }

        // Precondition: the queue is non-empty, or this throws IndexOutOfBoundsException;
        // onStartCommand adds first, and onMediaDownloadFinished checks the size.
        val item = downloadQueue[0]
        currentItem = item
        val media = item.media
        var mediaName = media?.name

        // Fall back to a name of the date and time (with '-' for ':') when the media name is empty
        // or not usable as a file name
        if (mediaName.isNullOrEmpty() || mediaName.any { it == '\\' || it == ':' || it == '/' || it == '*' || it == '?' || it == '"' || it == '<' || it == '>' || it == '|' || it == '\t' || it == '\n' }) {
            mediaName = "video_${LocalDateTime.now()}".replace(':', '-')
        }
        // Only the first 50 characters are kept, and the extension is appended afterwards, so it
        // is never cut.
        if (mediaName.length > 50) {
            mediaName = mediaName.substring(0, 50)
        }

        Log.d(
            "MediaDownloaderService",
            "downloadMedia: name:$mediaName"
        )


        // From API 30 the public DCIM folder is used, while older versions use the app-specific
        // DCIM folder.
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        } else {
            getExternalFilesDir(Environment.DIRECTORY_DCIM)
        }

        val folder2: File = File(dir.toString() + "/SnapMate Videos")
        Log.d(
            "FilesUtils",
            "getDownloadedVideosDirectory: dir:$folder2"
        )
        // A failed mkdirs leaves downloadedVideosDir null.
        val downloadedVideosDir: File? = if (!folder2.exists()) {
            val created = folder2.mkdirs()
            Log.d(
                "FilesUtils",
                "getDownloadedVideosDirectory: created:$created"
            )
            if (created) folder2 else null
        } else {
            folder2
        }

        // For example, name clip with type mp4 gives <dir>/clip.mp4.
        // A folder that could not be created is still the target, so the download fails there.
        val localPath: String = (downloadedVideosDir ?: folder2).path + "/" + mediaName + "." + media?.type

        // media is the same object as currentItem.media, so the final path and name are written
        // onto the queued item itself.
        currentItem?.media?.localPath = localPath
        currentItem?.media?.name = mediaName


        val url = media?.url

        // A missing or empty URL skips the download and finishes the item at once as failed, which
        // moves on to the next one.
        if (!url.isNullOrEmpty()) {
            Log.d("MediaDownloaderService", "notifyDownloadMedia: ")
            val intent = Intent(this, MainActivity::class.java)
            // Request code 1234 with FLAG_UPDATE_CURRENT makes every notification share and
            // refresh one PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                this, 1234,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE,
            )

            val name = media?.name
            val extension = media?.type
            // name is already the cleaned name set above, so the title is, for example, clip.mp4.
            val title = "$name.$extension"
            notificationBuilder = NotificationCompat.Builder(
                this,
                DownloadChannel.ID
            ).also {
                it.setSmallIcon(R.mipmap.ic_launcher)
                it.setContentTitle(title)
            }

            notificationBuilder?.setOngoing(true)
            notificationBuilder?.setOnlyAlertOnce(true)
            notificationBuilder?.setContentIntent(pendingIntent)


            // Determinate bar with maximum 100, starting at 0.
            notificationBuilder?.setProgress(100, 0, false)

            // The clock's milliseconds, so each download gets its own notification.
            val notificationId = System.currentTimeMillis().toInt()
            notificationId.also { this.notificationId = it }
            notificationManager?.notify(
                notificationId,
                notificationBuilder?.build(),
            )

            // pickMedia returns at once, and the item stays current until onMediaDownloadFinished
            // clears it.
            coroutineScope.launch {
                downloadHelper.downloadMedia(
                    this@MediaDownloaderService,
                    url,
                    localPath,
                    media
                )
            }
        } else {
            onMediaDownloadFinished()
        }
    }

    /**
     * success defaults to false, so a caller that omits it reports a failure.
     */
    fun onMediaDownloadFinished(success: Boolean = false) {
        // The guard keeps an empty queue from throwing; the removed head is the item that just
        // finished.
        if (downloadQueue.size > 0) {
            downloadQueue.removeAt(0)
        }

        currentItem = null
        // emit suspends, so it runs in a coroutine instead of blocking this call.
        coroutineScope.launch { events.emit(Unit) }

        finishCurrentNotification(success = success)

        if (downloadQueue.size == 0) {
            Log.d(
                "MediaDownloaderService",
                "onMediaDownloadFinished: We finished the download queue"
            )

            // Stop the service shortly after the queue has drained
            handler.postDelayed(stopSelfRunnable, 3000)
        } else {
            // Items with empty URLs finish at once, so a run of them chains synchronously through
            // pickMedia and this call.
            pickMedia()
        }
    }


    /**
     * Sets done or failed text on the current builder and makes the notification dismissible,
     * reposting it under the stored notificationId.
     */
    fun finishCurrentNotification(success: Boolean) {
        Log.d(
            "MediaDownloaderService",
            "finishCurrentNotification: success:$success"
        )
        if (success) {
            notificationBuilder?.setContentText(getString(R.string.msg_download_done))
        } else {
            notificationBuilder?.setContentText(getText(R.string.msg_failed_to_download))
        }
        notificationBuilder?.setOngoing(false)
        notificationManager?.notify(notificationId, notificationBuilder?.build())
    }

    /**
     * Every bind returns the same binder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }


}
