// Written by hand in the form the view binder gives, for res/layout/layout_native_ad_small.xml.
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
 * Binds layout_native_ad_small: a FrameLayout root with an included card, a container, a shimmer
 * and a TemplateView. The card is wrapped in its own placeholder binding.
 */
public final class LayoutNativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNativePlaceholderBinding card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TemplateView templateView;

  private LayoutNativeAdSmallBinding(@NonNull FrameLayout rootView, @NonNull LayoutNativePlaceholderBinding card, @NonNull FrameLayout container, @NonNull ShimmerFrameLayout shimmer, @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.shimmer = shimmer;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater read the root's layout params, and attaching is done by
    // hand below. That means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdSmallBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    missingId: {
      id = R.id.card;
      // The card is looked up first and bound at once. Because of that, a card that is not a
      // CardView fails inside LayoutNativePlaceholderBinding.bind before any other view is
      // checked.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      LayoutNativePlaceholderBinding binding_card = LayoutNativePlaceholderBinding.bind(card);

      // This check is reached only if the card bound. So with card and container both missing, the
      // error names card.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // All children exist at this point. A root that is not a FrameLayout still throws
      // ClassCastException at this cast.
      return new LayoutNativeAdSmallBinding((FrameLayout) rootView, binding_card, container, shimmer, templateView);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
