// Stand-in: Glide's GlideExecutor under the R8-renamed name DispatchHolder casts to.
package executor;

public interface TaskExecutor {
}
