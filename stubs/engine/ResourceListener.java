// Stand-in: Glide's EngineResource.ResourceListener under the R8-renamed name DispatchHolder casts to.
package engine;

public interface ResourceListener {
}
