// Written by hand in the form the view binder gives, for res/layout/fragment_history.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_history: a root LinearLayout holding the visited-pages list and a toolbar. A
 * binding is built only after every required view has been found.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root element must stay that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVisitedPages;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewVisitedPages, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewVisitedPages = recyclerViewVisitedPages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root view stands
   * alone until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand afterwards. This way, root is always
    // the layout's own top view, which bind then searches and casts.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // The lookups run in the order written, and each one stores its ID in id before searching. If
    // the list is found but the toolbar is not, id ends as R.id.toolbar. The toolbar ID is
    // searched only under this rootView, so a view with that ID in another layout cannot satisfy
    // it.
    missingId: {
      id = R.id.recycler_view_visited_pages;
      RecyclerView recyclerViewVisitedPages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVisitedPages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, recyclerViewVisitedPages, toolbar);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
