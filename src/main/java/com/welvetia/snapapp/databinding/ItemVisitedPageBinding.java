// Written by hand in the form the view binder gives, for res/layout/item_visited_page.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_visited_page: a row with a page title, its URL and an option button under a
 * LinearLayout. All three children must be present.
 */
public final class ItemVisitedPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a Button. The item_video_downloaded layout uses the same ID for an
   * ImageButton, so the view found here must really be a Button or the assignment throws.
   */
  @NonNull
  public final Button btnVideoOption;

  @NonNull
  public final TextView textPageTitle;

  @NonNull
  public final TextView textUrl;

  private ItemVisitedPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnVideoOption, @NonNull TextView textPageTitle, @NonNull TextView textUrl) {
    this.rootView = rootView;
    this.btnVideoOption = btnVideoOption;
    this.textPageTitle = textPageTitle;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attachment, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so that root is the row itself, not the parent. It is then attached
    // manually when attachToParent is true.
    View root = inflater.inflate(R.layout.item_visited_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitedPageBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // The option button is looked up first, then the title, then the URL. A missing text_url is
    // reported only after the other two were found.
    missingId: {
      id = R.id.btn_video_option;
      Button btnVideoOption = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoOption == null) {
        break missingId;
      }

      id = R.id.text_page_title;
      TextView textPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPageTitle == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded. The cast requires a LinearLayout root.
      return new ItemVisitedPageBinding((LinearLayout) rootView, btnVideoOption, textPageTitle, textUrl);
    }
    // Converts the stored numeric ID into its resource name, for example "<package>:id/text_url",
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
