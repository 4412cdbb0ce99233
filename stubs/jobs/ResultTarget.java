// Stand-in: the deferred result type billing-ktx completes, under the name DispatchHolder casts to.
package jobs;

public interface ResultTarget {
}
