package com.welvetia.snapapp.ui.downloads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import com.welvetia.snapapp.R;
import com.welvetia.snapapp.domain.model.SavedVideo;

import java.io.File;

/**
 * The bodies of the "Delete" and "Share" menu lambdas of DownloadsAdapter.DownloadViewHolder.bind,
 * in the lifted form DownloadMenuItemClickListener calls. Both report the click as handled.
 */
public final class DownloadsAdapter$DownloadViewHolder$bind$1 {
    private DownloadsAdapter$DownloadViewHolder$bind$1() {
    }

    public static boolean onHolderMenuItemClick(DownloadsAdapter.DownloadViewHolder holder, SavedVideo savedVideo, MenuItem menuItem) {
        ((DownloadsAdapter) holder.getBindingAdapter()).getOnDeleteClicked().invoke(savedVideo);
        return true;
    }

    public static boolean onContextMenuItemClick(Context context, SavedVideo savedVideo, MenuItem menuItem) {
        String videoPath = savedVideo.getPath();
        if (videoPath == null) {
            return true;
        }
        try {
            File videoFile = new File(videoPath);
            if (!videoFile.exists()) {
                return true;
            }
            Uri videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", videoFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
        } catch (ActivityNotFoundException e) {
            Log.e("ContextExtensions", "shareVideo: e:" + e);
        } catch (Exception e) {
            Log.e("ContextExtensions", "shareVideo: e:" + e);
        }
        return true;
    }
}
