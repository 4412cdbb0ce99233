// Stand-in for an R8 horizontally merged static class that R8 happened to place in Glide's package:
// it gathers a coroutine Job factory, kotlin.ResultKt.throwOnFailure, threetenbp's Jdk8Methods
// arithmetic and ViewBindings.findChildViewById.
package com.bumptech.glide;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import org.threeten.bp.jdk8.Jdk8Methods;

public final class c_2 {
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void g0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long W(long a, long b) {
        return Jdk8Methods.safeAdd(a, b);
    }

    public static long Y(long seconds) {
        return Jdk8Methods.safeMultiply(seconds, 1000);
    }

    public static long Z(long a, long b) {
        return Jdk8Methods.safeSubtract(a, b);
    }

    public static long w(long a, long b) {
        return Jdk8Methods.floorDiv(a, b);
    }

    public static View t(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
