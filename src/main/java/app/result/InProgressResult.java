/*
 * OperationState for an operation still running; its text is IN_PROGRESS.
 */
package app.result;

public final class InProgressResult extends OperationState {

    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
