// The holder of the application Context that DispatchHolder reads through SettingsOwner.
package loader;

import android.content.Context;

public class ContextHolder {
    /**
     * A public, mutable field that stays null until something assigns it.
     */
    public Context context;
}
