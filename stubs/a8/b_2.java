// Stand-in for an R8-merged class of the committed Hilt key factories: e is
// dagger.internal.Preconditions.checkNotNullFromProvides.
package a8;

import dagger.internal.Preconditions;

public final class b_2 {
    public static <T> T e(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
