/*
 * Routes a click on a visited-page menu item to the view holder. Each listener stores the holder,
 * the page and an action code. onMenuItemClick passes the page to either the delete handler or the
 * copy-URL handler. It returns that handler's result as the click's consumed flag.
 */
package com.welvetia.snapapp.ui.history;

import android.view.MenuItem;

import com.welvetia.snapapp.domain.model.VisitedPage;

public final class VisitedPageMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which menu handler of the view holder runs.
    public final int menuAction;
    public final VisitedPagesAdapter.VisitedPageViewHolder viewHolder;
    public final VisitedPage visitedPage;

    public VisitedPageMenuListener(VisitedPagesAdapter.VisitedPageViewHolder viewHolder, VisitedPage visitedPage, int menuAction) {
        this.menuAction = menuAction;
        this.viewHolder = viewHolder;
        this.visitedPage = visitedPage;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int menuAction = this.menuAction;
        VisitedPagesAdapter.VisitedPageViewHolder viewHolder = this.viewHolder;
        VisitedPage visitedPage = this.visitedPage;
        // Only 0 selects delete; every other value, such as 1 or -1, falls to copy URL. A new
        // action therefore needs its own case above default.
        switch (menuAction) {
            case 0:
                return viewHolder.onDeleteMenuItemClicked(visitedPage);
            default:
                return viewHolder.onCopyUrlMenuItemClicked(visitedPage);
        }
    }
}
