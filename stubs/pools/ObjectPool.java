// Stand-in: androidx.core.util.Pools.Pool under the R8-renamed name DispatchHolder casts to.
package pools;

public interface ObjectPool {
}
