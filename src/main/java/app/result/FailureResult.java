package app.result;

import common.CollectionUtils;

/**
 * getMessage may return null; the result then reads "FAILURE (null)".
 */
public final class FailureResult extends CollectionUtils {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }
}
