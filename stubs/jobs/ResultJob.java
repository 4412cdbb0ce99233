// Stand-in: kotlinx.coroutines.CompletableDeferred (billing-ktx's callback result) under the name
// DispatchHolder casts to.
package jobs;

import kotlinx.coroutines.CompletableDeferred;

public interface ResultJob extends CompletableDeferred<Object>, ResultTarget {
}
