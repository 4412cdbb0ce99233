// Stand-in: Dispatchers.IO under the R8-renamed name InterstitialAdManager uses.
package coroutine;

import kotlinx.coroutines.scheduling.c_2;

public final class DispatcherRegistry {
    public static final c_2 io = c_2.INSTANCE;
}
