// Written by hand in the form the view binder gives, for res/layout/layout_native_loading_placeholder.xml.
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
 * The layout has no bound children, so card and getRoot() return the same CardView object.
 * NativeLoadingBinding binds its placeholder through this class.
 */
public final class LayoutNativeLoadingPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  private LayoutNativeLoadingPlaceholderBinding(@NonNull CardView rootView, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for inflation. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_loading_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLoadingPlaceholderBinding bind(@NonNull View rootView) {
    // There is no id lookup here, only this null check. The cast below throws ClassCastException
    // if the root is not a CardView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice, once as the root and once as card.
    CardView card = (CardView) rootView;

    return new LayoutNativeLoadingPlaceholderBinding((CardView) rootView, card);
  }
}
