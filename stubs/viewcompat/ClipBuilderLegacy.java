// Stand-in: androidx.core.view.ContentInfoCompat.BuilderCompatImpl under the R8-renamed name DispatchHolder builds.
package viewcompat;

import android.content.ClipData;

public class ClipBuilderLegacy {
    /**
     * Keeps neither argument; the androidx builder holds the clip and source for build().
     */
    public ClipBuilderLegacy(ClipData clip, int source) {
    }
}
