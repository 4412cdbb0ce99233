/*
 * A vertical, non-reversed LinearLayoutManager whose layout pass catches exceptions from the base
 * implementation and logs them instead of letting them propagate. It also keeps the Context it was
 * built with and exposes it through a getter.
 */
package com.welvetia.snapapp.ui.customviews;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {
    private final Context context;

    public WrapContentLinearLayoutManager(Context context) {
        // 1 is LinearLayoutManager's vertical orientation constant, and false keeps item order
        // unreversed.
        super(context, 1, false);
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override()
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only Exception subclasses are caught, so Errors still propagate; the logged line
            // carries a fixed message without the exception itself.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // layout errors are logged instead of crashing the list
            Log.e("WrapContentLinearLayout", "onLayoutChildren: ");
        }
    }
}
