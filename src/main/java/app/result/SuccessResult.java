package app.result;

import common.CollectionUtils;

/**
 * Stateless marker; the shared instance is ResultConstants.success.
 */
public final class SuccessResult extends CollectionUtils {

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
