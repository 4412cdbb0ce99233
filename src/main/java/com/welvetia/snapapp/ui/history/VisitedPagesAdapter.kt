package com.welvetia.snapapp.ui.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.databinding.ItemVisitedPageBinding
import com.welvetia.snapapp.domain.model.VisitedPage

/**
 * Deletion is passed to the callback. Copying the URL is handled in the row itself.
 */
class VisitedPagesAdapter(
    private val onDeletePageClicked: (VisitedPage) -> Unit
) : PagingDataAdapter<VisitedPage, VisitedPagesAdapter.VisitedPageViewHolder>(
    VisitedPage.DIFF_CALLBACK
) {

    class VisitedPageViewHolder(private val binding: ItemVisitedPageBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(visitedPage: VisitedPage) {
            binding.textPageTitle.text = visitedPage.title
            binding.textUrl.text = visitedPage.url
            // The menu is rebuilt on each click, so its actions always use the page bound when the
            // button was tapped.
            binding.btnVideoOption.setOnClickListener {
                val popupMenu = PopupMenu(
                    context, binding.btnVideoOption
                )
                popupMenu.menu.add(context.getString(R.string.action_delete)).setOnMenuItemClickListener {
                    onDeleteMenuItemClicked(visitedPage)
                }
                popupMenu.menu.add(context.getString(R.string.action_copy_url)).setOnMenuItemClickListener {
                    onCopyUrlMenuItemClicked(visitedPage)
                }
                popupMenu.show()
            }
        }

        fun onDeleteMenuItemClicked(visitedPage: VisitedPage): Boolean {
            (bindingAdapter as VisitedPagesAdapter).onDeletePageClicked(visitedPage)
            return true
        }

        fun onCopyUrlMenuItemClicked(visitedPage: VisitedPage): Boolean {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A null label is accepted by ClipData; only the URL text is copied.
            clipboard.setPrimaryClip(
                ClipData.newPlainText(null, visitedPage.url)
            )
            return true
        }

        /**
         * Set when the holder is constructed, before any click listener can run.
         */
        val context: Context = binding.root.context
    }

    override fun onBindViewHolder(holder: VisitedPageViewHolder, position: Int) {
        // getItem returns null for placeholders, and those rows are not bound.
        val visitedPage = getItem(holder.absoluteAdapterPosition) ?: return
        holder.bind(visitedPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitedPageViewHolder {
        return VisitedPageViewHolder(
            ItemVisitedPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
