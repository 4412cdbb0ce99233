package app.util

import javax.inject.Inject

/** Injected into MediaDownloaderService, which calls nothing on it. */
class ActivityHelper @Inject constructor()
