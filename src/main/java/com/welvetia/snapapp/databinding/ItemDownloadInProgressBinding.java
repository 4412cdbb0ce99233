// Written by hand in the form the view binder gives, for res/layout/item_download_in_progress.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_download_in_progress: one row with a thumbnail, a progress bar and two text lines
 * under a LinearLayout root. A row is created only if all four views exist.
 */
public final class ItemDownloadInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVideoThumb;

  /**
   * A plain ProgressBar, kept so callers can update the row's progress without looking the view up
   * again.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDownloadData;

  @NonNull
  public final TextView textVideoName;

  private ItemDownloadInProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVideoThumb, @NonNull ProgressBar progressBar, @NonNull TextView textDownloadData, @NonNull TextView textVideoName) {
    this.rootView = rootView;
    this.imageVideoThumb = imageVideoThumb;
    this.progressBar = progressBar;
    this.textDownloadData = textDownloadData;
    this.textVideoName = textVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the row's layout params are not taken from any
   * container.
   */
  @NonNull
  public static ItemDownloadInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added explicitly when attachToParent
    // is true, so root stays the row's LinearLayout for the cast in bind.
    View root = inflater.inflate(R.layout.item_download_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadInProgressBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // Each lookup sets id before searching, so the labeled break always leaves id naming the view
    // just missed. If only text_video_name is absent, the three earlier views were found, and id
    // is R.id.text_video_name.
    missingId: {
      id = R.id.image_video_thumb;
      ImageView imageVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoThumb == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_download_data;
      TextView textDownloadData = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadData == null) {
        break missingId;
      }

      id = R.id.text_video_name;
      TextView textVideoName = ViewBindings.findChildViewById(rootView, id);
      if (textVideoName == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast requires the row's top element to be a
      // LinearLayout.
      return new ItemDownloadInProgressBinding((LinearLayout) rootView, imageVideoThumb, progressBar, textDownloadData, textVideoName);
    }
    // The numeric ID is turned into a readable name for the NullPointerException text that bind
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
