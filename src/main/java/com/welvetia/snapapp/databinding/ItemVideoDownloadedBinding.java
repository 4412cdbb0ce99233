// Written by hand in the form the view binder gives, for res/layout/item_video_downloaded.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * Binds item_video_downloaded: a card with two image buttons, a thumbnail and three text lines. It
 * is filled either by bind's six lookups or by the public constructor.
 */
public final class ItemVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both buttons are ImageButtons. The view found under each ID must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageButton btnPlay;

  /**
   * btn_video_option is an ImageButton in this layout but a Button in item_visited_page. Each
   * binding checks only its own tree.
   */
  @NonNull
  public final ImageButton btnVideoOption;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final TextView textVideoDuration;

  @NonNull
  public final TextView textVideoName;

  @NonNull
  public final TextView textVideoSize;

  /** Public, unlike the generated form: the list adapters build it from views they looked up. */
  public ItemVideoDownloadedBinding(@NonNull CardView rootView, @NonNull ImageButton btnPlay, @NonNull ImageButton btnVideoOption, @NonNull ImageView imageThumb, @NonNull TextView textVideoDuration, @NonNull TextView textVideoName, @NonNull TextView textVideoSize) {
    // Stores the references as given, without any null or type check. Callers that skip bind are
    // responsible for passing the six matching views.
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnVideoOption = btnVideoOption;
    this.imageThumb = imageThumb;
    this.textVideoDuration = textVideoDuration;
    this.textVideoName = textVideoName;
    this.textVideoSize = textVideoSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, giving a detached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The card is added by hand when attachToParent is
    // set, so root is the CardView that bind casts.
    View root = inflater.inflate(R.layout.item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // Six lookups run in field order. The first null stops the rest, and id keeps that view's ID.
    // For example, a missing image_thumb means btn_play and btn_video_option were found, and id is
    // R.id.image_thumb.
    missingId: {
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_video_option;
      ImageButton btnVideoOption = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoOption == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      TextView textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      id = R.id.text_video_name;
      TextView textVideoName = ViewBindings.findChildViewById(rootView, id);
      if (textVideoName == null) {
        break missingId;
      }

      id = R.id.text_video_size;
      TextView textVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (textVideoSize == null) {
        break missingId;
      }

      // The root must be a CardView. Arguments follow the constructor's parameter order, which
      // matches the lookup order.
      return new ItemVideoDownloadedBinding((CardView) rootView, btnPlay, btnVideoOption, imageThumb, textVideoDuration, textVideoName, textVideoSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
