// Stand-in: kotlinx.coroutines' MutableStateFlow(value) under the R8-renamed name SnapMateApp uses.
package coroutineutil;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.a1_2;

public final class StateFlowFactory {
    public static a1_2 create(Object value) {
        return new a1_2(StateFlowKt.MutableStateFlow(value));
    }
}
