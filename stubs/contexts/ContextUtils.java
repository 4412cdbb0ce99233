// Stand-in: CoroutineContext.plus under the R8-renamed name InterstitialAdManager uses.
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
