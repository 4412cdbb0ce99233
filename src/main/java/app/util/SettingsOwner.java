// The settings source DispatchHolder kind 20 holds, built by AppComponent: only the holder of the
// application Context it reads the settings DataStore from.
package app.util;

import loader.ContextHolder;

public class SettingsOwner {
    /**
     * Public and with no initializer, so it is null until whoever builds the owner assigns it.
     */
    public ContextHolder contextHolder;
}
