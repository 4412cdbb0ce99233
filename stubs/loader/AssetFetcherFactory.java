// Stand-in: Glide's AssetUriLoader.AssetFetcherFactory (buildFetcher) under the R8-renamed name
// DispatchHolder implements.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface AssetFetcherFactory {
    k_2 createAssetLoader(AssetManager assetManager, String assetPath);
}
