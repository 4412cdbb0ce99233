// Stand-in: Glide's MultiModelLoaderFactory under the R8-renamed name DispatchHolder asks for a
// loader; this one has none to give.
package loader;

public class LoaderRegistry {
    public Loader build(Class modelClass, Class dataClass) {
        return null;
    }
}
