// Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl30 under the R8-renamed name
// DispatchHolder builds.
package viewcompat;

import android.view.Window;

public class InsetsControllerApi30 {
    public InsetsControllerApi30(Window window) {
    }
}
