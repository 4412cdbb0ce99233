// Stand-in: CoroutineContext.plus under the R8-renamed name SnapMateApp uses.
package coroutineutil;

import kotlin.coroutines.CoroutineContext;

public final class ContextCombiner {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
