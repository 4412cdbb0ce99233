// Stand-in: kotlin.jvm.functions.Function0 (a block returning Unit) under the R8-renamed name
// BrowserClickListener runs.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Unit> {
}
