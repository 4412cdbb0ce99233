// Stand-in for an unidentified library type: the context argument of app.transform.ValueTransformer,
// which nothing implements or calls; no member of it is used.
package context;

public interface TransformContext {
}
