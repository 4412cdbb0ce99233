// Stand-in for a play-services-ads internal int holder under the R8-renamed name DispatchHolder reads.
package provider;

public class IntHolder {
    public int value;
}
