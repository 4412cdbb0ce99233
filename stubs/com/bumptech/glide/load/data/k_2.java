// Stand-in: Glide's asset-path fetcher (its R8-merged file-descriptor and stream forms) under its
// R8-renamed name, which DispatchHolder builds.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Keeps none of its constructor arguments.
 */
public class k_2 {
    public k_2(AssetManager assetManager, String assetPath, int kind) {
    }
}
