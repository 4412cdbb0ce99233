// Stand-in: androidx.paging.HintHandler.HintFlow (its flow) under the R8-renamed name DispatchHolder
// reads.
package paging;

import kotlinx.coroutines.flow.MutableSharedFlow;

public class HintFlow {
    public MutableSharedFlow<Object> flow;
}
