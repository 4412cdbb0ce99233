/*
 * Keeps the download notification's progress bar in step with MediaDownloadState.queue.
 */
package downloads

import com.welvetia.snapapp.services.MediaDownloaderService
import downloads.MediaDownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Shows the running download's progress in the service's notification.
 */
class Downloader @Inject constructor() {
    /** Runs on the main thread, where the service sets up and finishes its notifications. */
    suspend fun observeDownloads(service: MediaDownloaderService) {
        withContext(Dispatchers.Main) {
            // collect never ends on its own, so this call suspends for as long as the calling
            // coroutine lives.
            MediaDownloadState.queue.collect { list ->
                val head = list.firstOrNull()
                val progress = head?.status
                val builder = service.notificationBuilder
                // Only the item this service instance is running owns its notification.
                if (progress == null || builder == null || head.media !== service.currentItem?.media) return@collect
                // A total of 0 shows an indeterminate bar at 0. Otherwise the bar shows a
                // percentage, so 2.5 of 10 MB gives 25.
                val unknown = progress.total <= 0f
                builder.setProgress(100, if (unknown) 0 else (progress.progress * 100 / progress.total).toInt(), unknown)
                service.notificationManager?.notify(service.notificationId, builder.build())
            }
        }
    }
}
