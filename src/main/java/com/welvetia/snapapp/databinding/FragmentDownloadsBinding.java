// Written by hand in the form the view binder gives, for res/layout/fragment_downloads.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Typed references to fragment_downloads: the downloads RecyclerView and the included no_data
 * layout, under a FrameLayout root. Only inflate and bind create one.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included no_data layout, held as its LayoutNoDataBinding rather than as a View.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerViewDownloads;

  private FragmentDownloadsBinding(@NonNull FrameLayout rootView, @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView recyclerViewDownloads) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerViewDownloads = recyclerViewDownloads;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the downloads root rather than parent even when attaching, so bind gets that view;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, else addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The no_data include is found as a View, then wrapped by LayoutNoDataBinding.bind before
      // the list is looked up.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.recycler_view_downloads;
      RecyclerView recyclerViewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloads == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentDownloadsBinding((FrameLayout) rootView, binding_noData, recyclerViewDownloads);
    }
    // For example, with no_data present but recycler_view_downloads missing, id holds
    // R.id.recycler_view_downloads and the message ends in "id/recycler_view_downloads".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
