package d4

import javax.inject.Inject

/** Injected into MediaDownloaderService, which calls nothing on it. */
class FileHelper @Inject constructor()
