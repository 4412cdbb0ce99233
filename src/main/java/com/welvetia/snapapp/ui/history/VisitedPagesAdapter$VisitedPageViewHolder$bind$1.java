package com.welvetia.snapapp.ui.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;

import com.welvetia.snapapp.domain.model.VisitedPage;

/**
 * The bodies of the "Delete" and "Copy URL" menu lambdas of VisitedPagesAdapter's view holder, in
 * the lifted form VisitedPageMenuListener calls. Both report the click as handled.
 */
public final class VisitedPagesAdapter$VisitedPageViewHolder$bind$1 {
    private VisitedPagesAdapter$VisitedPageViewHolder$bind$1() {
    }

    public static boolean bind$lambda$3$lambda$2(VisitedPagesAdapter.VisitedPageViewHolder viewHolder, VisitedPage visitedPage, MenuItem menuItem) {
        ((VisitedPagesAdapter) viewHolder.getBindingAdapter()).getOnDeletePageClicked().invoke(visitedPage);
        return true;
    }

    public static boolean bind$lambda$5$lambda$4(VisitedPagesAdapter.VisitedPageViewHolder viewHolder, VisitedPage visitedPage, MenuItem menuItem) {
        ClipboardManager clipboard = (ClipboardManager) viewHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, visitedPage.getUrl()));
        return true;
    }
}
