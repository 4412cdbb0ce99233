package downloads

import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import downloadstatus.DownloadProgress

/** A queued or running download as the in-progress list shows it; status is null until it runs. */
data class MediaDownloadState(val media: WebMedia?, val status: DownloadProgress?)
