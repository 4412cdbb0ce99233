/*
 * Declares the callback that receives a parsed WebMedia when a download is tapped.
 */
package app.dravira;

import com.welvetia.snapapp.utils.web.dravira.model.WebMedia;

public interface DownloadListener {
    void onDownloadVideoClicked(WebMedia videoInfo);
}
