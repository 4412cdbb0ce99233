// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the R8-renamed name
// LoadingDialogCoroutine extends; its create(..) takes the renamed continuation type.
package lambda;

import continuation.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    /** The coroutine machinery starts a lambda through this form. */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, SuspendContinuation.of(completion));
    }
}
