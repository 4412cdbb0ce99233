// Stand-in: kotlin.Unit under the R8-renamed name LoadingDialogCoroutine uses (kotlin.Unit is final,
// so this is its own single value).
package unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
