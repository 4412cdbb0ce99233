// Stand-in for an R8-renamed static: org.threeten.bp.LocalDateTime.now().
package qc;

import org.threeten.bp.LocalDateTime;

public final class h_2 {
    private h_2() {
    }

    public static LocalDateTime p() {
        return LocalDateTime.now();
    }
}
