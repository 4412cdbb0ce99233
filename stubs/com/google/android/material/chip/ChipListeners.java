// Reaches Material's private Chip.onCheckedChangeListener (R8-renamed k), the listener Chip's own
// checked-change lambda forwards to; SettingsCheckedListener's default kind is that lambda.
package com.google.android.material.chip;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class ChipListeners {
    public static CompoundButton.OnCheckedChangeListener checkedChangeListener(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
