/*
 * OperationState for a completed operation; its text is SUCCESS.
 */
package app.result;

public final class SuccessResult extends OperationState {

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
