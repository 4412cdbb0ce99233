// Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl26 under the R8-renamed name
// DispatchHolder builds.
package viewcompat;

import android.view.View;
import android.view.Window;

public class InsetsControllerApi26 {
    public InsetsControllerApi26(Window window, View view) {
    }
}
