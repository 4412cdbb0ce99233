/*
 * Routes a menu item click to one of two DownloadsAdapter.DownloadViewHolder handlers, chosen by
 * an integer kind fixed at construction. Because the expected type of the target field depends on
 * kind, whoever constructs the listener must pair them correctly.
 */
package com.welvetia.snapapp.ui.downloads;

import android.content.Context;
import android.view.MenuItem;

import com.welvetia.snapapp.domain.model.SavedVideo;

public final class DownloadMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    /**
     * The saved video that either handler acts on.
     */
    public final SavedVideo handler;

    public DownloadMenuItemClickListener(Object target, SavedVideo handler, int kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    // kind 0 has a view holder as target, any other kind a Context
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 0 calls the holder's delete handler and passes the same holder as its first
        // argument as well. Kind 1, or any other nonzero value, calls the static share handler. A
        // target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((DownloadsAdapter.DownloadViewHolder) this.target).onDeleteMenuItemClicked((DownloadsAdapter.DownloadViewHolder) this.target, this.handler, menuItem);
            default:
                return DownloadsAdapter.DownloadViewHolder.onShareMenuItemClicked((Context) this.target, this.handler, menuItem);
        }
    }
}
