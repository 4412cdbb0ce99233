// Stand-in: Glide's ResourceLoader under the R8-renamed name DispatchHolder builds.
package loader;

import android.content.res.Resources;

/**
 * Keeps neither constructor argument.
 */
public class ResourceLoader implements Loader {
    public ResourceLoader(Resources resources, Loader uriLoader) {
    }
}
