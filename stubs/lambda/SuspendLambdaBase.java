// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the R8-renamed name
// LoadingDialogCoroutine extends; it is a continuation of the renamed type, and so is what its
// create(..) takes and gives.
package lambda;

import continuation.SuspendContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda implements SuspendContinuation {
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
