// Written by hand in the form the view binder gives, for res/layout/fragment_setting.xml.
package com.welvetia.snapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welvetia.snapapp.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds fragment_setting: three switches and three text rows inside a ScrollView. All six views
 * must be found before a binding is created.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ScrollView, so the layout's top element must remain a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three switches are SwitchMaterial views. A view with the same ID but a different class
   * fails at the assignment in bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final SwitchMaterial switchAdsBlock;

  @NonNull
  public final SwitchMaterial switchSoundOnComplete;

  @NonNull
  public final SwitchMaterial switchVibrateOnComplete;

  /**
   * These three rows are plain TextViews. bind treats them exactly like the switches: each must
   * exist under the root.
   */
  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textRateUs;

  @NonNull
  public final TextView textShareUs;

  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull SwitchMaterial switchAdsBlock, @NonNull SwitchMaterial switchSoundOnComplete, @NonNull SwitchMaterial switchVibrateOnComplete, @NonNull TextView textHistory, @NonNull TextView textRateUs, @NonNull TextView textShareUs) {
    this.rootView = rootView;
    this.switchAdsBlock = switchAdsBlock;
    this.switchSoundOnComplete = switchSoundOnComplete;
    this.switchVibrateOnComplete = switchVibrateOnComplete;
    this.textHistory = textHistory;
    this.textRateUs = textRateUs;
    this.textShareUs = textShareUs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachment off, leaving the scroll view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Adding the view by hand when asked keeps root as
    // the ScrollView itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the error.
    int id;
    // Lookups go switch by switch, then text row by text row, each overwriting id first. If
    // text_rate_us is absent, the three switches and text_history have already been found, and id
    // is R.id.text_rate_us when the block is left.
    missingId: {
      id = R.id.switch_ads_block;
      SwitchMaterial switchAdsBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchAdsBlock == null) {
        break missingId;
      }

      id = R.id.switch_sound_on_complete;
      SwitchMaterial switchSoundOnComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundOnComplete == null) {
        break missingId;
      }

      id = R.id.switch_vibrate_on_complete;
      SwitchMaterial switchVibrateOnComplete = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrateOnComplete == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.text_rate_us;
      TextView textRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      id = R.id.text_share_us;
      TextView textShareUs = ViewBindings.findChildViewById(rootView, id);
      if (textShareUs == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field the constructor fills
      // is non-null.
      return new FragmentSettingBinding((ScrollView) rootView, switchAdsBlock, switchSoundOnComplete, switchVibrateOnComplete, textHistory, textRateUs, textShareUs);
    }
    // The numeric ID is converted to its resource name, such as "<package>:id/text_rate_us", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
