// Stand-in: Glide's FactoryPools.Factory under the R8-renamed name (create() as createConfig()) that
// DispatchHolder implements.
package pool;

public interface ObjectFactory {
    Object createConfig();
}
