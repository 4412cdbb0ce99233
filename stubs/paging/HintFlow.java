// Stand-in: androidx.paging.HintHandler.HintFlow (its flow) under the R8-renamed name DispatchHolder
// reads.
package paging;

import kotlinx.coroutines.flow.o0_2;

public class HintFlow {
    public o0_2 flow;
}
