// Stand-in: kotlinx.coroutines' CoroutineScope(context) and launch$default(..) under the R8-renamed
// name SnapMateApp uses. A null context and start 0 are launch's defaults.
package helpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.c_2;

public final class CollectionUtils {
    public static c_2 createScope(CoroutineContext context) {
        return new c_2(context);
    }

    @SuppressWarnings("unchecked")
    public static Job launch(c_2 scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }
}
