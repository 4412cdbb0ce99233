// Stand-in: kotlin.jvm.internal.Intrinsics under the R8-renamed name the first commit's Java uses.
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class Validators {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
