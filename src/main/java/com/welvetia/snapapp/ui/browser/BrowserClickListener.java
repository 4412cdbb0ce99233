/*
 * A click listener that picks its action from an int code. Codes 0 to 3 close the browser, track a
 * click and run a callback, clear a text field, or toggle a dropdown. Any other code toggles
 * password visibility. The target must have the type that its code expects, or the cast throws
 * ClassCastException.
 */
package com.welvetia.snapapp.ui.browser;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appcore.AppCompanion;

import com.welvetia.snapapp.SnapMateApp;
import com.welvetia.snapapp.ui.MainActivity;

import kotlin.jvm.functions.Function0;

import textfield.ClearTextIconDelegate;
import textfield.DropdownIconDelegate;
import textfield.PasswordToggleIconDelegate;

/** Click listener shared by several views; {@code kind} selects the action run on {@code target}. */
public final class BrowserClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BrowserClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // requireActivity throws IllegalStateException when the fragment is detached, and the
            // cast fails unless the host is MainActivity.
            case 0:
                ((MainActivity) ((BrowserFragment) obj).requireActivity()).closeBrowser();
                return;
            case 1: {
                Function0<?> block = (Function0<?>) obj;
                AppCompanion companion = SnapMateApp.Companion;
                // The click is recorded before the block runs, so it is counted even if the block
                // throws.
                AppCompanion.trackClick();
                block.invoke();
                return;
            }
            case 2: {
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) obj;
                EditText editText = delegate.editText;
                // With no EditText attached, the click does nothing, and the icon state is not
                // refreshed either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            case 3:
                ((DropdownIconDelegate) obj).toggleDropdown();
                return;
            // Any code other than 0 to 3 lands here; for example, kind 7 treats the target as a
            // PasswordToggleIconDelegate.
            default: {
                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) obj;
                TextView textView = delegate.editText;
                if (textView != null) {
                    // The cursor position is saved first because changing the transformation
                    // method resets the selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.editText;
                    // Toggles between hidden and visible password text.
                    delegate.editText.setTransformationMethod((textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) ? null : PasswordTransformationMethod.getInstance());
                    // selectionEnd is -1 when the text has no selection, and in that case nothing
                    // is restored.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }
                return;
            }
        }
    }
}
