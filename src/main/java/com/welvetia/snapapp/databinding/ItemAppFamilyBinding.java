// Written by hand in the form the view binder gives, for res/layout/item_app_family.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds one row of item_app_family: a card showing an icon, a name, a description and an install
 * button. The row can come from bind's lookups or from the public constructor.
 */
public final class ItemAppFamilyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInstall;

  /**
   * A CircleImageView, not a plain ImageView. The view found under image_icon must be that class
   * or the assignment in bind throws.
   */
  @NonNull
  public final CircleImageView imageIcon;

  @NonNull
  public final TextView textAppDescription;

  @NonNull
  public final TextView textAppName;

  /** Public, unlike the generated form: the list adapters build it from views they looked up. */
  public ItemAppFamilyBinding(@NonNull CardView rootView, @NonNull Button btnInstall, @NonNull CircleImageView imageIcon, @NonNull TextView textAppDescription, @NonNull TextView textAppName) {
    // The constructor stores whatever it is given and checks nothing. A caller that uses it
    // instead of bind must pass the matching views itself, because the missing-view error only
    // comes from bind.
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.imageIcon = imageIcon;
    this.textAppDescription = textAppDescription;
    this.textAppName = textAppName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding by hand means root is always the CardView, which
    // bind casts. If attachment were left to the inflater, the parent would be returned instead.
    View root = inflater.inflate(R.layout.item_app_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppFamilyBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // The four IDs are tried in alphabetical field order. The first one not found, for example
    // text_app_description after btn_install and image_icon succeed, is the one left in id when
    // the block is exited.
    missingId: {
      id = R.id.btn_install;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.image_icon;
      CircleImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_app_description;
      TextView textAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAppDescription == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type fails this cast after all four children
      // were found.
      return new ItemAppFamilyBinding((CardView) rootView, btnInstall, imageIcon, textAppDescription, textAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
