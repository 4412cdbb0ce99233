// Stand-in for an unidentified library type that DispatchHolder kind 3 holds; no member of it is used.
package binding;

public class BindingTarget {
}
