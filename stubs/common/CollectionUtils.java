// Stand-in for an R8-merged class: as a utility, kotlinx.coroutines' CoroutineScope(context) and
// launch(..); as a superclass, the base of the WorkManager-style operation states in app.result.
package common;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.c_2;

public class CollectionUtils {
    public static c_2 createScope(CoroutineContext context) {
        return helpers.CollectionUtils.createScope(context);
    }

    public static Job launch(c_2 scope, CoroutineContext context, int start, Function2 block, int mask) {
        return helpers.CollectionUtils.launch(scope, context, start, block, mask);
    }
}
