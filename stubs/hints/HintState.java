// Stand-in: androidx.paging.HintHandler.State (its prepend and append hint flows) under the
// R8-renamed name DispatchHolder builds; its flows stay unset.
package hints;

public class HintState {
    public Object startHints;
    public Object endHints;

    public HintState(Object owner) {
    }
}
