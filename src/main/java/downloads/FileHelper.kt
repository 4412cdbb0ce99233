package downloads

import javax.inject.Inject

/** Injected into MediaDownloaderService, which calls nothing on it. */
class FileHelper @Inject constructor()
