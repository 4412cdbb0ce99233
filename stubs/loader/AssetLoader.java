// Stand-in: Glide's AssetUriLoader under the R8-renamed name DispatchHolder builds.
package loader;

import android.content.res.AssetManager;

/**
 * Keeps neither constructor argument.
 */
public class AssetLoader implements Loader {
    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
    }
}
