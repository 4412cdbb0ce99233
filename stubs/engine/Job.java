// Stand-in: Glide's EngineJob under the R8-renamed name DispatchHolder's pool factory builds.
package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Keeps none of its constructor arguments.
 */
public class Job {
    public Job(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
            GlideExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, Pools.Pool pool) {
    }
}
