// Stand-in for a play-services-ads internal lazy provider under the R8-renamed name DispatchHolder
// implements.
package provider;

public interface LazyProvider extends InstanceProvider {
}
