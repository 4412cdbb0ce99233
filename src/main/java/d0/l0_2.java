// The app's R8 outline of the API 26 NotificationChannel constructor, used by MediaDownloaderService:
// h(name) builds the download channel; r() is what R8 left of the outline's version check and does
// nothing.
package d0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class l0_2 {
    public static int r() {
        return 0;
    }

    public static NotificationChannel h(String name) {
        return new NotificationChannel("snap_download_channel_id", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
