/*
 * Publishes download state through one shared StateFlow that any screen can collect.
 */
package downloads

import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import downloadstatus.DownloadProgress
import kotlinx.coroutines.flow.MutableStateFlow

/** A queued or running download as the in-progress list shows it; status is null until it runs. */
data class MediaDownloadState(val media: WebMedia?, val status: DownloadProgress?) {
    /**
     * StateFlow keeps only the latest list and skips a list equal to the current one, and a new
     * collector gets the current list at once.
     */
    companion object {
        /**
         * The download service's queue in order, its head the running download, for the service's
         * notification and the in-progress list. Like the service's queue it outlives the service.
         */
        val queue = MutableStateFlow<List<MediaDownloadState>>(emptyList())
    }
}
