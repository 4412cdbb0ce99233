// Written by hand in the form the view binder gives, for res/layout/fragment_browser.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Typed references to fragment_browser under a LinearLayout root: the floating button, the loading
 * bar, the WebView and the included search toolbar. Only inflate and bind create one.
 */
public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnFloatingWeb;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * The included toolbar, exposed as its own LayoutSearchToolbarBinding so callers reach its views
   * with their types.
   */
  @NonNull
  public final LayoutSearchToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView, @NonNull ExtendedFloatingActionButton btnFloatingWeb, @NonNull ProgressBar progressLoading, @NonNull LayoutSearchToolbarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnFloatingWeb = btnFloatingWeb;
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params until a container supplies new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at attachToParent false so the call returns the browser root, which bind needs; a given
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // break skips the constructor and leaves id set to the lookup that came back null.
    missingId: {
      id = R.id.btn_floating_web;
      ExtendedFloatingActionButton btnFloatingWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingWeb == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its binding before web_view is looked up, so that
      // binding is built even when web_view then turns out to be missing.
      LayoutSearchToolbarBinding binding_toolbar = LayoutSearchToolbarBinding.bind(toolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all four parts; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentBrowserBinding((LinearLayout) rootView, btnFloatingWeb, progressLoading, binding_toolbar, webView);
    }
    // For example, a missing web_view, which is checked last, gives a message ending in
    // "id/web_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
