// Stand-in: Glide's EngineJobListener under the R8-renamed name DispatchHolder casts to.
package engine;

public interface JobListener {
}
