// Stand-in: androidx.core.view.ViewCompat's static view-to-animator map, which app.util's merged
// listeners read only to trigger ViewCompat's class initialisation.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap REGISTRY = new WeakHashMap();
}
