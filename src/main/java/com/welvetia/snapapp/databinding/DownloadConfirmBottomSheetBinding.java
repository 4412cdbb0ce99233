// Written by hand in the form the view binder gives, for res/layout/download_confirm_bottom_sheet.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Typed references to download_confirm_bottom_sheet under a LinearLayout root: the rename, close
 * and download buttons, the thumbnail, the name and size labels, and the included small native-ad
 * layout. Only inflate and bind create one.
 */
public final class DownloadConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRename;

  @NonNull
  public final ImageView imageThumb;

  /**
   * The included ad layout, held as its own LayoutNativeAdSmallBinding rather than as a View.
   */
  @NonNull
  public final LayoutNativeAdSmallBinding nativeAd;

  @NonNull
  public final Button textClose;

  @NonNull
  public final Button textDownload;

  @NonNull
  public final TextView textMediaName;

  @NonNull
  public final TextView textMediaSize;

  private DownloadConfirmBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnRename, @NonNull ImageView imageThumb, @NonNull LayoutNativeAdSmallBinding nativeAd, @NonNull Button textClose, @NonNull Button textDownload, @NonNull TextView textMediaName, @NonNull TextView textMediaSize) {
    this.rootView = rootView;
    this.btnRename = btnRename;
    this.imageThumb = imageThumb;
    this.nativeAd = nativeAd;
    this.textClose = textClose;
    this.textDownload = textDownload;
    this.textMediaName = textMediaName;
    this.textMediaSize = textMediaSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the sheet root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value stays the sheet root even when attaching, since bind needs that view; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.download_confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // break exits this labelled block to the error lines with id set to the lookup that failed.
    missingId: {
      id = R.id.btn_rename;
      Button btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.native_ad;
      // The include is found as a plain View first, because its own binding class is what types
      // its contents.
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // Binding the include runs between lookups, so it happens before text_close and the later
      // ids are checked.
      LayoutNativeAdSmallBinding binding_nativeAd = LayoutNativeAdSmallBinding.bind(nativeAd);

      id = R.id.text_close;
      Button textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_download;
      Button textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_media_name;
      TextView textMediaName = ViewBindings.findChildViewById(rootView, id);
      if (textMediaName == null) {
        break missingId;
      }

      id = R.id.text_media_size;
      TextView textMediaSize = ViewBindings.findChildViewById(rootView, id);
      if (textMediaSize == null) {
        break missingId;
      }

      // All seven parts were found; a root other than a LinearLayout throws ClassCastException in
      // this cast.
      return new DownloadConfirmBottomSheetBinding((LinearLayout) rootView, btnRename, imageThumb, binding_nativeAd, textClose, textDownload, textMediaName, textMediaSize);
    }
    // For example, with only text_close missing, id was last set to R.id.text_close, so the
    // message ends in "id/text_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
