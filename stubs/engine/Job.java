// Stand-in: Glide's EngineJob under the R8-renamed name DispatchHolder's pool factory builds.
package engine;

import executor.TaskExecutor;

import pools.ObjectPool;

public class Job {
    public Job(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
    }
}
