// Stand-in: kotlinx.coroutines.CoroutineScope under the R8-renamed name LoadingDialogCoroutine uses.
package coroutine;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
