// Stand-in for an R8-merged class of the committed Hilt files: e is
// dagger.internal.Preconditions.checkNotNullFromProvides, k is dagger.hilt.EntryPoints.get with its
// arguments reversed.
package a8;

import preconditions.Preconditions;

public final class b_2 {
    public static <T> T e(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T k(Class<T> entryPoint, Object component) {
        return Preconditions.getEntryPoint(entryPoint, component);
    }
}
