package downloads

import android.os.Binder

/** What MediaDownloaderService hands to a client that binds to it. */
class DownloaderBinder : Binder()
