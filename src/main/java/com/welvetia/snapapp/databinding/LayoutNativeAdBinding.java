// Written by hand in the form the view binder gives, for res/layout/layout_native_ad.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds layout_native_ad, whose FrameLayout root holds an ad container, a shimmer, a TemplateView
 * and an included card. The card is exposed as its own binding rather than as a bare view.
 */
public final class LayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LayoutNativePlaceholderBinding cardContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TemplateView templateView;

  private LayoutNativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull LayoutNativePlaceholderBinding cardContainer, @NonNull ShimmerFrameLayout shimmer, @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardContainer = cardContainer;
    this.shimmer = shimmer;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root's layout attributes, and attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      // The card is found as a plain View and handed to LayoutNativePlaceholderBinding.bind, which
      // casts it to CardView. A card of another class throws ClassCastException there, not the
      // missing-view error.
      View cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      LayoutNativePlaceholderBinding binding_cardContainer = LayoutNativePlaceholderBinding.bind(cardContainer);

      // Lookups run in order and stop at the first gap. If both card_container and shimmer are
      // missing, the error names card_container.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.template_view;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      // This runs only after all four children were found. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new LayoutNativeAdBinding((FrameLayout) rootView, adContainer, binding_cardContainer, shimmer, templateView);
    }
    // getResourceName gives the full resource name of the id that failed, in the package:id/name
    // form, so the message says exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
