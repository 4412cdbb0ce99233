// Written by hand in the form the view binder gives, for res/layout/item_home_website.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_home_website: a card with an icon and a name. It is the simplest of the lookup-based
 * bindings, with two required children.
 */
public final class ItemHomeWebsiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here image_icon is typed as a plain ImageView. item_app_family uses the same ID as a
   * CircleImageView, and each binding searches only its own root.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  private ItemHomeWebsiteBinding(@NonNull CardView rootView, @NonNull ImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater returns the card itself. It is added to parent only when
    // asked, so bind always receives the CardView.
    View root = inflater.inflate(R.layout.item_home_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWebsiteBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // A missing icon exits the block with id at R.id.image_icon, and the name is never searched. A
    // missing name leaves id at R.id.text_name.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root cast requires the card layout's top element to be a CardView.
      return new ItemHomeWebsiteBinding((CardView) rootView, imageIcon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
