// The app's R8 outline of the API 26 NotificationChannel constructor: MediaDownloaderService's
// notification channel for downloads.
package downloads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class DownloadChannel {
    public static NotificationChannel create(String name) {
        return new NotificationChannel("snap_download_channel_id", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
