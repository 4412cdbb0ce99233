// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under its R8-renamed name.
// The screens pass a Bitmap made in memory, which has no source data to cache and an identity
// key, so its constant is NONE.
package a3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class q_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.NONE;
}
