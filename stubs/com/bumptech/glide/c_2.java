// Stand-in for an R8 horizontally merged static class that R8 happened to place in Glide's package:
// what is left of it is a coroutine Job factory.
package com.bumptech.glide;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class c_2 {
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
