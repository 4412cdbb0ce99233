// Stand-in for kotlin.text.StringsKt under its R8-renamed name: contains(other), case-sensitive.
package ub;

import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean a0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
