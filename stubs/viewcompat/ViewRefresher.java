// Stand-in: androidx.core.view.ViewCompat.requestApplyInsets(View) under the R8-renamed name
// app.util.TransitionListener uses.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewRefresher {
    public static void refresh(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
