/*
 * Models one history row together with the callback a list uses to diff rows.
 */
package com.welvetia.snapapp.domain.model

import androidx.recyclerview.widget.DiffUtil

/**
 * A page of the browsing history.
 */
data class VisitedPage(
    val id: Long,
    val title: String?,
    val url: String?,
) {
    companion object {
        /**
         * Unlike SavedVideo, the callback sits in a field, so adapters pass
         * VisitedPage.DIFF_CALLBACK rather than the companion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitedPage>() {
            override fun areItemsTheSame(oldItem: VisitedPage, newItem: VisitedPage) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VisitedPage, newItem: VisitedPage) = oldItem == newItem
        }
    }
}
