// Stand-in: kotlin.coroutines.Continuation under the R8-renamed name LoadingDialogCoroutine uses.
// of(..) gives a continuation of the coroutine machinery this type, handing every call on to it.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendContinuation extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static SuspendContinuation of(Continuation<?> continuation) {
        if (continuation instanceof SuspendContinuation) return (SuspendContinuation) continuation;
        Continuation<Object> delegate = (Continuation<Object>) continuation;
        return new SuspendContinuation() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
