// Stand-in: androidx.core.view.ContentInfoCompat.BuilderCompat31Impl under the R8-renamed name DispatchHolder builds.
package viewcompat;

import android.content.ClipData;

public class ClipBuilderPlatform {
    /**
     * Keeps neither argument; the androidx builder wraps them in a platform ContentInfo.Builder.
     */
    public ClipBuilderPlatform(ClipData clip, int source) {
    }
}
