// Stand-in: Glide's UriLoader under the R8-renamed name DispatchHolder builds.
package loader;

/**
 * Keeps no factory.
 */
public class ContentUriLoader implements Loader {
    public ContentUriLoader(UriFetcherFactory factory) {
    }
}
