// Written by hand in the form the view binder gives, for res/layout/layout_app_ad.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the FrameLayout root of layout_app_ad and the two children found under it, so callers
 * reach apAdLayout and icon without their own lookups. The constructor is private, so instances
 * come only from bind.
 */
public final class LayoutAppAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout apAdLayout;

  @NonNull
  public final ImageView icon;

  private LayoutAppAdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout apAdLayout, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.apAdLayout = apAdLayout;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params from the root's layout
    // attributes. Adding the view is done by the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppAdBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.ap_ad_layout;
      // The view's class comes from this assignment, so a view with this id of another class
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout apAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (apAdLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws.
      return new LayoutAppAdBinding((FrameLayout) rootView, apAdLayout, icon);
    }
    // This is reached only by a break, and id still holds the last id tried. For example, if
    // ap_ad_layout is found but icon is not, the message names the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
