// Stand-in for the holder of an application Context that DispatchHolder reads through SettingsOwner.
package loader;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
