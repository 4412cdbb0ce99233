// Written by hand in the form the view binder gives, for res/layout/fragment_home.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds fragment_home. Three of its entries are included sub-layouts, each wrapped in its own
 * binding object; the others are plain views. Every entry must be present before a
 * FragmentHomeBinding is created.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appAd1 and appAd2 share one binding type. They are two copies of the same included layout,
   * told apart only by the IDs app_ad1 and app_ad2.
   */
  @NonNull
  public final LayoutAppAdBinding appAd1;

  @NonNull
  public final LayoutAppAdBinding appAd2;

  @NonNull
  public final LayoutNativeAdBinding nativeAd;

  @NonNull
  public final RecyclerView recyclerWebsites;

  @NonNull
  public final Button textFamilyApps;

  @NonNull
  public final Button textRemoveAd;

  /**
   * Unlike the other layouts' toolbar fields, this is a LayoutSearchToolbarBinding wrapping the
   * included search bar, not a Toolbar view.
   */
  @NonNull
  public final LayoutSearchToolbarBinding toolbar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppAdBinding appAd1, @NonNull LayoutAppAdBinding appAd2, @NonNull LayoutNativeAdBinding nativeAd, @NonNull RecyclerView recyclerWebsites, @NonNull Button textFamilyApps, @NonNull Button textRemoveAd, @NonNull LayoutSearchToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appAd1 = appAd1;
    this.appAd2 = appAd2;
    this.nativeAd = nativeAd;
    this.recyclerWebsites = recyclerWebsites;
    this.textFamilyApps = textFamilyApps;
    this.textRemoveAd = textRemoveAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand when attachToParent is
    // set, so that root remains the layout's own view for bind.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // Each included layout is first found by its ID here. Only then is it handed to its own
    // binding's bind. A missing include breaks out with id naming it, for example R.id.native_ad.
    missingId: {
      id = R.id.app_ad1;
      View appAd1 = ViewBindings.findChildViewById(rootView, id);
      if (appAd1 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so the sub-layout's views are matched against
      // app_ad1's subtree alone. The wrapper, not the raw view, is what the field keeps.
      LayoutAppAdBinding binding_appAd1 = LayoutAppAdBinding.bind(appAd1);

      id = R.id.app_ad2;
      View appAd2 = ViewBindings.findChildViewById(rootView, id);
      if (appAd2 == null) {
        break missingId;
      }
      LayoutAppAdBinding binding_appAd2 = LayoutAppAdBinding.bind(appAd2);

      id = R.id.native_ad;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      LayoutNativeAdBinding binding_nativeAd = LayoutNativeAdBinding.bind(nativeAd);

      id = R.id.recycler_websites;
      RecyclerView recyclerWebsites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWebsites == null) {
        break missingId;
      }

      id = R.id.text_family_apps;
      Button textFamilyApps = ViewBindings.findChildViewById(rootView, id);
      if (textFamilyApps == null) {
        break missingId;
      }

      id = R.id.text_remove_ad;
      Button textRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The search toolbar is wrapped like the ad includes. It is looked up last, so every earlier
      // entry has already been checked by then.
      LayoutSearchToolbarBinding binding_toolbar = LayoutSearchToolbarBinding.bind(toolbar);

      // The constructor's arguments follow the field order, which is alphabetical. That differs
      // from the lookup order only in where the nested bindings sit.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_appAd1, binding_appAd2, binding_nativeAd, recyclerWebsites, textFamilyApps, textRemoveAd, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
