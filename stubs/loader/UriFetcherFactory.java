// Stand-in: Glide's UriLoader.LocalUriFetcherFactory (build) under the R8-renamed name DispatchHolder
// implements.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 openContentStream(Uri uri);
}
