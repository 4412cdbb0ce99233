// Stand-in: Dispatchers.IO under the R8-renamed name SnapMateApp uses.
package dispatchers;

import kotlinx.coroutines.scheduling.c_2;

public final class DispatcherProvider {
    public static final c_2 background = c_2.INSTANCE;
}
