// Stand-in: dagger.internal.Preconditions.checkNotNullFromProvides, plus dagger.hilt.EntryPoints.get
// (arguments in the order Hilt_SplashActivity writes them), under the name the committed Hilt files use.
package preconditions;

import dagger.hilt.EntryPoints;

public final class Preconditions {
    public static <T> T checkNotNullFromProvides(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
