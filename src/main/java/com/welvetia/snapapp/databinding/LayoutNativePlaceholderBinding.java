// Written by hand in the form the view binder gives, for res/layout/layout_native_placeholder.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * The root CardView is also exposed as cardView, both fields pointing at one object.
 * LayoutNativeAdBinding and LayoutNativeAdSmallBinding bind their included card through this
 * class.
 */
public final class LayoutNativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  private LayoutNativePlaceholderBinding(@NonNull CardView rootView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativePlaceholderBinding bind(@NonNull View rootView) {
    // With no children to find, null is the only failure checked. A root of another class fails at
    // the CardView cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardView and rootView end up as the same instance.
    CardView cardView = (CardView) rootView;

    return new LayoutNativePlaceholderBinding((CardView) rootView, cardView);
  }
}
