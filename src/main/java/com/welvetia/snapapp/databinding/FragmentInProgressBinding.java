// Written by hand in the form the view binder gives, for res/layout/fragment_in_progress.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * Binds fragment_in_progress, whose root element is itself the RecyclerView. No child lookup takes
 * place, and no view can be reported missing.
 */
public final class FragmentInProgressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This field refers to the very same object as rootView, because the list is the layout's top
   * view.
   */
  @NonNull
  public final RecyclerView recyclerViewInProgress;

  private FragmentInProgressBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerViewInProgress) {
    this.rootView = rootView;
    this.recyclerViewInProgress = recyclerViewInProgress;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInProgressBinding bind(@NonNull View rootView) {
    // This is the only failure check. With no child lookups, a null root would otherwise surface
    // later and less clearly, so the message here is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is changed to anything other than a
    // RecyclerView.
    RecyclerView recyclerViewInProgress = (RecyclerView) rootView;

    return new FragmentInProgressBinding((RecyclerView) rootView, recyclerViewInProgress);
  }
}
