// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader (its dispatcher field) under its
// R8-renamed name.
package kotlinx.coroutines.internal;

import coroutine.MainThreadDispatcher;

public final class n_2 {
    public static final MainThreadDispatcher a = new MainThreadDispatcher();
}
