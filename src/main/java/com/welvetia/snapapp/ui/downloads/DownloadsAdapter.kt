/*
 * Shows the user's saved videos as a paged list with one native ad placed after the first video.
 * The adapter reports one more row than the paged snapshot holds and puts the ad row at position
 * 1. Rows after the ad read the video one index back. Video rows show the name, thumbnail, file
 * size and a duration read from the file itself. Play and delete go to the constructor callbacks,
 * and share opens a system chooser. The ad row renders whichever ad nativeDataModel holds when
 * that row binds.
 */
package com.welvetia.snapapp.ui.downloads

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.welvetia.snapapp.R
import com.facebook.ads.NativeBannerAdView
import com.welvetia.snapapp.databinding.ItemVideoDownloadedBinding
import com.welvetia.snapapp.databinding.NativeLoadingBinding
import com.welvetia.snapapp.utils.setOnSingleClickListener as onClick
import formatting.formatDuration
import java.io.File
import com.welvetia.snapapp.domain.model.SavedVideo
import androidx.paging.PagingDataAdapter as p2_2
import ads.NativeDataModel
import com.google.android.ads.nativetemplates.NativeTemplateStyle

/**
 * Play and delete are reported through these callbacks. SavedVideo's companion is passed as the
 * diff callback the paging adapter uses to compare items.
 */
class DownloadsAdapter(
    private val onPlayClicked: (SavedVideo) -> Unit,
    val onDeleteClicked: (SavedVideo) -> Unit
) : p2_2<SavedVideo, RecyclerView.ViewHolder>(SavedVideo) {

    /**
     * Read only when the ad row binds; assigning it does not rebind that row by itself.
     */
    var nativeDataModel: NativeDataModel? = null

    // One extra slot is reserved for the native ad once there is at least one video
    override fun getItemCount(): Int {
        // Counts only the items loaded in the current snapshot. For example, 3 videos give 4 rows,
        // while 0 videos give 0 rows, so an empty list shows no ad.
        val size = snapshot().items.size
        return if (size >= 1) {
            size + 1
        } else size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View type 1 builds a video row by hand; every other view type gets the native ad loading
        // layout.
        return if (viewType == VIEW_TYPE_DOWNLOADED_MEDIA) {
            val view = layoutInflater.inflate(R.layout.item_video_downloaded, parent, false)
            // Look up every child view; the id of the first missing one is reported
            var missingId = R.id.btn_play
            val btnPlay = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_play)
            if (btnPlay != null) {
                missingId = R.id.btn_video_option
                val btnVideoOption = ViewBindings.findChildViewById<ImageButton>(view, R.id.btn_video_option)
                if (btnVideoOption != null) {
                    missingId = R.id.image_thumb
                    val imageThumb = ViewBindings.findChildViewById<ImageView>(view, R.id.image_thumb)
                    if (imageThumb != null) {
                        missingId = R.id.text_video_duration
                        val textVideoDuration = ViewBindings.findChildViewById<TextView>(view, R.id.text_video_duration)
                        if (textVideoDuration != null) {
                            missingId = R.id.text_video_name
                            val textVideoName = ViewBindings.findChildViewById<TextView>(view, R.id.text_video_name)
                            if (textVideoName != null) {
                                missingId = R.id.text_video_size
                                val textVideoSize = ViewBindings.findChildViewById<TextView>(view, R.id.text_video_size)
                                if (textVideoSize != null) {
                                    // The root view is cast to CardView, so the layout's root must
                                    // be a CardView.
                                    val binding = ItemVideoDownloadedBinding(
                                        view as CardView,
                                        btnPlay,
                                        btnVideoOption,
                                        imageThumb,
                                        textVideoDuration,
                                        textVideoName,
                                        textVideoSize
                                    )
                                    return DownloadViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; missingId then holds the id that was being looked
            // up.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val binding = NativeLoadingBinding.bind(layoutInflater.inflate(R.layout.native_loading, parent, false))
            NativeAdViewHolder(binding)
        }
    }


    // The native ad always sits at position 1
    override fun getItemViewType(position: Int): Int {
        return if (position == 1) {
            VIEW_TYPE_NATIVE_AD
        } else VIEW_TYPE_DOWNLOADED_MEDIA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Maps the row position to a paged index: position 0 is item 0, position 1 is the ad,
        // position 2 is item 1, and position n is item n-1. A null item leaves the row unbound.
        if (getItemViewType(position) == 1) {
            val item = if (position == 0) {
                getItem(position)
            } else {
                getItem(position - 1)
            } ?: return
            (holder as DownloadViewHolder).bind(item)
            // Tapping anywhere on the row plays the video, alongside the play button wired in
            // bind.
            holder.itemView.onClick {
                onPlayClicked(item)
            }
        } else if (getItemViewType(position) == 2) {
            (holder as NativeAdViewHolder).onBind(nativeDataModel)
        }

    }

    /**
     * Holds one video row. Its actions reach the owning adapter through bindingAdapter, so it must
     * be attached to a DownloadsAdapter.
     */
    class DownloadViewHolder(
        val binding: ItemVideoDownloadedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(savedVideo: SavedVideo) {
            val context = binding.root.context

            binding.textVideoName.text = savedVideo.name

            Glide.with(binding.root)
                .load(savedVideo.path)
                .into(binding.imageThumb)

            val videoFile = File(savedVideo.path)

            // File.length() returns 0 for a missing file, so a deleted video shows a zero size
            // instead of failing.
            binding.textVideoSize.text = Formatter.formatShortFileSize(itemView.context, videoFile.length())
            // Any failure while reading metadata leaves the duration blank. The retriever is
            // released in finally, so it is freed even when reading throws.
            binding.textVideoDuration.text = try {
                if (videoFile.exists()) {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(itemView.context, Uri.parse(videoFile.absolutePath))
                        // The duration comes back as a string of milliseconds, or null when the
                        // file has none.
                        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        formatDuration(duration?.toInt())
                    } finally {
                        retriever.release()
                    }
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }

            binding.btnVideoOption.onClick {
                // A new menu is built on each tap, with delete first and share second. Each item
                // closes over the video bound at that moment.
                val popupMenu = PopupMenu(context, binding.btnVideoOption).apply {
                    menu.add(context.getString(R.string.action_delete))
                        .setOnMenuItemClickListener {
                            onDeleteMenuItemClicked(this@DownloadViewHolder, savedVideo, it)
                        }
                    menu.add(context.getString(R.string.action_share))
                        .setOnMenuItemClickListener {
                            context.onShareMenuItemClicked(savedVideo, it)
                        }
                }

                popupMenu.show()
            }
            binding.btnPlay.onClick {
                (bindingAdapter as DownloadsAdapter).onPlayClicked(savedVideo)
            }
        }

        /**
         * Returns true so the menu treats the click as handled.
         */
        fun onDeleteMenuItemClicked(holder: DownloadViewHolder, savedVideo: SavedVideo, it: MenuItem): Boolean {
            (holder.bindingAdapter as DownloadsAdapter).onDeleteClicked(savedVideo)
            return true
        }

        companion object {
            @JvmStatic
            fun Context.onShareMenuItemClicked(savedVideo: SavedVideo, it: MenuItem): Boolean {
                savedVideo.path?.let { videoPath ->
                    try {
                        val videoFile = File(videoPath);
                        if (!videoFile.exists()) {
                            return true
                        }
                        // The authority is the package name plus ".file_provider" and must match a
                        // FileProvider declared in the manifest. Otherwise getUriForFile throws,
                        // and the catch below logs it.
                        val videoUri = FileProvider.getUriForFile(
                            this,
                            "${packageName}.file_provider",
                            videoFile
                        )

                        // Sends the content URI as the stream with a generic video type; the
                        // chooser lets the user pick the receiving app.
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "video/*"
                            putExtra(Intent.EXTRA_STREAM, videoUri)
                        }
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                getString(R.string.action_share)
                            )
                        )
                        return true
                    } catch (e: ActivityNotFoundException) {
                        Log.e("ContextExtensions", "shareVideo: e:$e")
                    } catch (e: Exception) {
                        Log.e("ContextExtensions", "shareVideo: e:$e")
                    }
                }
                return true
            }
        }
    }

    /**
     * Shows the single ad row, replacing its shimmer placeholder with a rendered ad.
     */
    class NativeAdViewHolder(
        private val binding: NativeLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(nativeDataModel: NativeDataModel?) {
            // Stops the loading effect and hides the placeholder card on every bind, whether or
            // not an ad is present.
            binding.shimmer.stopShimmer()
            (binding.placeholder.card as CardView).visibility = View.GONE
            // Holders are recycled, so ad views added earlier are cleared first to keep them from
            // stacking.
            binding.adContainer.removeAllViews()
            // Ad sources are tried in order: the template native ad, then the native banner ad,
            // then maxAdView paired with maxAd. Only the first one present is shown. With none,
            // the container stays empty and the template keeps its previous visibility.
            if (nativeDataModel?.nativeAd != null) {
                binding.templateView.visibility = View.VISIBLE
                val colorDrawable =
                    ColorDrawable(itemView.context.resources.getColor(R.color.colorPrimary, null))

                val style =
                    NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build()
                binding.templateView.setStyles(style)

                binding.templateView.setNativeAd(nativeDataModel.nativeAd)
            } else if (nativeDataModel?.nativeBannerAd != null) {
                binding.templateView.visibility = View.GONE
                val adView: View = NativeBannerAdView.render(
                    itemView.context,
                    nativeDataModel.nativeBannerAd,
                    NativeBannerAdView.Type.HEIGHT_100
                )
                binding.adContainer.addView(adView)
            } else if (nativeDataModel?.maxAd != null && nativeDataModel.maxAdView != null) {
                binding.templateView.visibility = View.GONE
                binding.adContainer.addView((nativeDataModel.maxAdView))
            }
        }
    }

    companion object {
        private const val TAG = "DownloadsAdapter"
        /**
         * The values 1 and 2 are also the literals compared in onBindViewHolder, so changing them
         * means updating both places.
         */
        private const val VIEW_TYPE_DOWNLOADED_MEDIA = 1
        private const val VIEW_TYPE_NATIVE_AD = 2
    }
}
