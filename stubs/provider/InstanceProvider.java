// Stand-in for a play-services-ads internal provider (zzb() gives the instance) under the R8-renamed
// name DispatchHolder implements.
package provider;

public interface InstanceProvider {
    Object zzb();
}
