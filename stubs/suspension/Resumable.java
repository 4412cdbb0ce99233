// Stand-in: kotlin.coroutines.Continuation under the name the DAO interfaces use for their
// suspend methods. of(..) wraps a real continuation so Kotlin code can call those methods.
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable<T> extends Continuation<T> {
    static <T> Resumable<T> of(Continuation<T> continuation) {
        return new Resumable<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
