package app.result;

import common.CollectionUtils;

/**
 * Stateless marker; the shared instance is ResultConstants.inProgressState.
 */
public final class InProgressResult extends CollectionUtils {

    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
