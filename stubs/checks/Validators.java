// Stand-in: kotlin.jvm.internal.Intrinsics under the R8-renamed name DispatchHolder uses.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Validators {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
