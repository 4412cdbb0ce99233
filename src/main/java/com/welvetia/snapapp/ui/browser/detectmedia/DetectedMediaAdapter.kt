package com.welvetia.snapapp.ui.browser.detectmedia

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welvetia.snapapp.databinding.DetectedMediaItemBinding
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import com.welvetia.snapapp.utils.setOnSingleClickListener as onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import thumbnail.MediaThumbnailLoader

/**
 * Holds the caller's list by reference, so in-place edits by the fragment show up on the next
 * rebind without a new adapter.
 */
class DetectedMediaAdapter(
    val detectedMediaList: List<WebMedia>,
    val onRenameClicked: (WebMedia) -> Unit,
    val onDownloadClicked: (WebMedia) -> Unit,
) : RecyclerView.Adapter<DetectedMediaAdapter.DetectedMediaViewHolder>() {

    /**
     * onCreateViewHolder
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DetectedMediaViewHolder {
        val binding = DetectedMediaItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DetectedMediaViewHolder(binding)
    }

    /**
     * onBindViewHolder
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(
        holder: DetectedMediaViewHolder,
        position: Int,
    ) {
        holder.onBind(detectedMediaList[position])
    }

    /**
     * getItemCount
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = detectedMediaList.size


    class DetectedMediaViewHolder(
        private val binding: DetectedMediaItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var thumbnailJob: Job? = null

        fun onBind(webMedia: WebMedia) {
            binding.apply {
                // Set the name
                textMediaName.text = webMedia.name
                // A load still running for the item this row showed before must not set its image.
                thumbnailJob?.cancel()

                // Load the thumbnail, or a bitmap loaded from the media URL when there is none
                if (!webMedia.thumbnail.isNullOrEmpty()) {
                    // The request is tied to the row's view, so Glide drops it when that view goes
                    // away.
                    Glide.with(root)
                        .load(webMedia.thumbnail)
                        .into(binding.imageThumb)
                } else {
                    // Runs only when the row is attached to a lifecycle owner. Without one the
                    // fallback load is skipped and the image is left as it was.
                    thumbnailJob = itemView
                        .findViewTreeLifecycleOwner()
                        ?.lifecycleScope
                        ?.launch {
                            val requestManager = Glide.with(root)
                            val loadedThumbnail = MediaThumbnailLoader.loadThumbnail(webMedia.url)
                            requestManager
                                .asDrawable()
                                .load(loadedThumbnail)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(binding.imageThumb)
                        }
                }

                // Set the size
                textMediaSize.text = webMedia.size?.toLong()?.let { size ->
                    Formatter.formatShortFileSize(root.context, size)
                }

                // Listeners are set again on every bind, so a recycled holder always reports the
                // item it currently shows. The callbacks are read from the adapter this holder is
                // bound to.
                btnRename.onClick { (bindingAdapter as DetectedMediaAdapter).onRenameClicked(webMedia) }
                textDownload.onClick { (bindingAdapter as DetectedMediaAdapter).onDownloadClicked(webMedia) }
            }
        }
    }
}
