/*
 * Declares no fields or methods, so this class carries no behavior.
 */
package com.welvetia.snapapp.ui.base;

public final class BaseFragmentKt {
}
