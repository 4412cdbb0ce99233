// Stand-in: kotlin.Unit under the name the DAOs' suspend delete methods return.
package db;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
