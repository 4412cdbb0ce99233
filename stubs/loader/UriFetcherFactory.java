// Stand-in: Glide's UriLoader.LocalUriFetcherFactory (build) under the R8-renamed name DispatchHolder
// implements.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.InputStream;

public interface UriFetcherFactory {
    DataFetcher<InputStream> openContentStream(Uri uri);
}
