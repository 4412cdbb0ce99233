// Stand-in for an unidentified library type: the value app.transform.ValueTransformer maps, which
// nothing implements or calls; no member of it is used.
package element;

public interface Element {
}
