package com.welvetia.snapapp.ui.setttings;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipListeners;

/**
 * One listener class serves several switches. The kind value picks the handler and decides how
 * target is cast.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
   // Selects which handler the checked change is routed to.
   public final int kind;
   public final Object target;

   public SettingsCheckedListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      int kind = this.kind;
      Object target = this.target;
      // Kinds 0 to 2 need a Function1 target and any other kind needs a Chip. A mismatched pair
      // throws ClassCastException.
      switch (kind) {
         case 0:
            SettingsFragment.onVibrateChecked((Function1)target, compoundButton, isChecked);
            break;
         case 1:
            SettingsFragment.onSoundChecked((Function1)target, compoundButton, isChecked);
            break;
         case 2:
            SettingsFragment.onAdsBlockChecked((Function1)target, compoundButton, isChecked);
            break;
         default:
            // Forwards the change to the chip's own listener, if any.
            CompoundButton.OnCheckedChangeListener listener = ChipListeners.checkedChangeListener((Chip)target);
            if (listener != null) {
               listener.onCheckedChanged(compoundButton, isChecked);
            }
      }

   }
}
