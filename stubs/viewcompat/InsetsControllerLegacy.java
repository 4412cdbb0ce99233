// Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl20 under the R8-renamed name
// DispatchHolder builds.
package viewcompat;

import android.view.View;
import android.view.Window;

public class InsetsControllerLegacy {
    public InsetsControllerLegacy(Window window, View view) {
    }
}
