// Stand-in: kotlin.jvm.functions.Function2 under the R8-renamed name LoadingDialogCoroutine uses.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
