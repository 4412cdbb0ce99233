package downloads

import com.welvetia.snapapp.utils.web.dravira.model.WebMedia

/** One entry of MediaDownloaderService's download queue. */
class DownloadItem(val media: WebMedia?)
