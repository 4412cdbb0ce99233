// Written by hand in the form the view binder gives, for res/layout/detected_media_bottom_sheet.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed reference to detected_media_bottom_sheet's one RecyclerView, under a LinearLayout root;
 * built only through inflate or bind.
 */
public final class DetectedMediaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDetectedMedia;

  private DetectedMediaBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewDetectedMedia) {
    this.rootView = rootView;
    this.recyclerViewDetectedMedia = recyclerViewDetectedMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetectedMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params are dropped until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectedMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value stays the inflated root even when attaching, which is what bind needs;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.detected_media_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetectedMediaBottomSheetBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.recycler_view_detected_media;
      // findChildViewById searches only below rootView, so the root never matches even if it
      // carries this id.
      RecyclerView recyclerViewDetectedMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetectedMedia == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DetectedMediaBottomSheetBinding((LinearLayout) rootView, recyclerViewDetectedMedia);
    }
    // With a single required view, a failed bind here always names recycler_view_detected_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
