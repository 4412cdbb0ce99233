// The app's R8 outline of the API 26 NotificationChannel constructor: MediaDownloaderService's
// notification channel for downloads.
package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class DownloadChannel {
    /**
     * Android keys the user's channel settings by this id, so changing it creates a separate
     * channel.
     */
    public static final String ID = "snap_download_channel_id";

    /**
     * Requires API 26 or later.
     */
    public static NotificationChannel create(String name) {
        return new NotificationChannel(ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
