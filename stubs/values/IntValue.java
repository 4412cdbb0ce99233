// Stand-in for a play-services-ads internal int value under the R8-renamed name DispatchHolder builds.
package values;

public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
