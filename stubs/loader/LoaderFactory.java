// Stand-in: Glide's ModelLoaderFactory (build(MultiModelLoaderFactory)) under the R8-renamed name
// DispatchHolder implements.
package loader;

public interface LoaderFactory {
    Loader buildLoader(LoaderRegistry registry);
}
