/*
 * Fills a RecyclerView with rows for media downloads in progress and inserts one native ad row at
 * the second position. getItemCount and getItemViewType shape the rows, and onBindViewHolder maps
 * each adapter position back to an index in mediaDownloadStateList, skipping the ad slot. Download
 * rows show a name, a thumbnail and a progress bar. The ad row renders whichever ad in
 * nativeDataModel is present. Both public vars are read only at bind time, so a row shows new
 * values only after it is bound again.
 */
package com.welvetia.snapapp.ui.inprogress

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ads.NativeDataModel
import com.bumptech.glide.Glide
import com.welvetia.snapapp.R
import com.welvetia.snapapp.databinding.ItemDownloadInProgressBinding
import com.welvetia.snapapp.databinding.NativeLoadingBinding
import com.facebook.ads.NativeBannerAdView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import downloads.MediaDownloadState
import downloadstatus.DownloadProgress
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import thumbnail.MediaThumbnailLoader
import kotlin.math.roundToInt

class InProgressAdapter(var mediaDownloadStateList: List<MediaDownloadState>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DOWNLOADED_MEDIA = 1
        private const val VIEW_TYPE_NATIVE_AD = 2
    }

    /**
     * A null model still stops the shimmer and hides the placeholder, but no ad is shown.
     */
    var nativeDataModel: NativeDataModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        if (viewType == VIEW_TYPE_DOWNLOADED_MEDIA) {
            val itemBinding = ItemDownloadInProgressBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return InProgressViewHolder(itemBinding)
        } else {
            val binding = NativeLoadingBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return NativeAdViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        val mediaCount = mediaDownloadStateList?.size ?: 0
        // An empty or null list yields no rows, so the ad never appears alone; otherwise one extra
        // row is counted for the ad.
        if (mediaCount < 1) return 0

        return mediaCount + 1
    }

    // Position 1 is reserved for the native ad
    override fun getItemViewType(position: Int): Int {
        // Any non-empty list yields at least two rows, so position 1 exists whenever the count is
        // non-zero.
        if (position == 1) return VIEW_TYPE_NATIVE_AD

        return VIEW_TYPE_DOWNLOADED_MEDIA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_DOWNLOADED_MEDIA) {
            // A list of three gives four rows: positions 0, 2 and 3 show items 0, 1 and 2, and
            // position 1 holds the ad.
            val newPosition = if (position == 0) position else position - 1

            val mediaDownloadState = mediaDownloadStateList?.get(newPosition)
            (holder as InProgressViewHolder).onBind(mediaDownloadState)
        } else if (getItemViewType(position) == VIEW_TYPE_NATIVE_AD) {
            (holder as NativeAdViewHolder).onBind(nativeDataModel)
        }
    }

    class InProgressViewHolder(private val binding: ItemDownloadInProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var thumbnailJob: Job? = null

        fun onBind(mediaDownloadState: MediaDownloadState?) {
            binding.textVideoName.text = mediaDownloadState?.media?.name
            // A load still running for the item this row showed before must not set its image.
            thumbnailJob?.cancel()

            // Glide loads a stored thumbnail URL. Only when that URL is null or empty does
            // MediaThumbnailLoader build a bitmap from the media url, in a coroutine tied to the
            // view's lifecycle owner. Nothing starts if the url or the owner is null.
            if (!mediaDownloadState?.media?.thumbnail.isNullOrEmpty()) {
                Glide.with(binding.root)
                    .load(mediaDownloadState?.media?.thumbnail)
                    .into(binding.imageVideoThumb)
            } else mediaDownloadState?.media?.url?.let { url ->
                thumbnailJob = itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val bitmap = MediaThumbnailLoader.loadThumbnail(url)
                    binding.imageVideoThumb.setImageBitmap(bitmap)
                }
            }

            val state = mediaDownloadState?.status
            // The bar and text change only for DownloadProgress; for other statuses they keep what
            // this holder last showed.
            if (state is DownloadProgress) {
                val size = state.total
                // The bar truncates while the text rounds: progress 12.6 of 48.3 sets the bar to
                // 12 of 48 and the text to 13 / 48, each with the unit label.
                binding.progressBar.max = size.toInt()

                val progress = state.progress
                binding.progressBar.progress = progress.toInt()

                val stringSize = progress.roundToInt()
                val stringTotalSize = size.roundToInt()

                binding.textDownloadData.text =
                    "${stringSize}${state.unit.label} / ${stringTotalSize}${state.unit.label}"
            }
        }
    }

    class NativeAdViewHolder(private val binding: NativeLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(nativeDataModel: NativeDataModel?) {
            binding.shimmer.stopShimmer()

            binding.placeholder.card.visibility = View.GONE
            // Clearing first keeps a rebound holder from stacking a new banner or max view on the
            // previous one.
            binding.adContainer.removeAllViews()

            // Ads are tried in order: nativeAd in the styled template, then a native banner
            // rendered at HEIGHT_100, then maxAdView when maxAd is also set. Only the first one
            // present is shown.
            if (nativeDataModel?.nativeAd != null) {
                binding.templateView.visibility = View.VISIBLE
                val colorPrimary = itemView.context.resources.getColor(R.color.colorPrimary, null)

                val styles = NativeTemplateStyle.Builder()
                    .withMainBackgroundColor(ColorDrawable(colorPrimary))
                    .build()
                binding.templateView.setStyles(styles)

                binding.templateView.setNativeAd(nativeDataModel.nativeAd)
            } else if (nativeDataModel?.nativeBannerAd != null) {
                binding.templateView.visibility = View.GONE

                val adView = NativeBannerAdView.render(
                    itemView.context,
                    nativeDataModel.nativeBannerAd,
                    NativeBannerAdView.Type.HEIGHT_100
                )

                binding.adContainer.addView(adView)
            } else if (nativeDataModel?.maxAd != null && nativeDataModel.maxAdView != null) {
                binding.templateView.visibility = View.GONE

                binding.adContainer.addView(nativeDataModel.maxAdView)
            }
        }
    }
}
