// Stand-in: Glide's ModelLoader under the R8-renamed name DispatchHolder's loader factory returns.
package loader;

public interface Loader {
}
