// Stand-in for kotlin.collections.CollectionsKt under its R8-renamed name: listOf(vararg).
package p2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class f_2 {
    @SafeVarargs
    public static <T> List<T> v(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
