/*
 * Shows the user's saved videos as a paged list, and places a native ad in that list once one
 * loads. When the view is created, the unread count is reset, an adapter is built with click and
 * delete handlers, and the view model's paging flow is fed into it. Tapping a video opens it in an
 * outside player through a content URI. Deleting asks for confirmation and then sends an action to
 * the view model. Whichever ad network answers first has its ad stored on the adapter, and adapter
 * position 1 is redrawn.
 */
package com.welvetia.snapapp.ui.downloads

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import nativeads.NativeAdCallback as NativeAdsCallback
import nativeads.NativeAdsManager
import ads.NativeDataModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.databinding.FragmentDownloadsBinding
import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import com.welvetia.snapapp.domain.model.SavedVideo
import utils.DialogUtils.showConfirmDialog
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment<FragmentDownloadsBinding>(
    FragmentDownloadsBinding::inflate
), NativeAdsCallback {
    companion object {
        private const val TAG = "DownloadsFragment"
    }

    private val viewModel: DownloadsViewModel by viewModels()

    @Inject
    lateinit var nativeAdsManager: NativeAdsManager

    @Inject
    lateinit var wrapContentLinearLayoutManager: WrapContentLinearLayoutManager

    /**
     * Set only in bindSavedVideosList. While it is null, every ad callback and list update here
     * does nothing.
     */
    private var downloadsAdapter: DownloadsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The adapter is built here, before the ad request on the next line, so ad callbacks
            // find an adapter to put their ad into.
            bindContent(it, viewModel.allSavedVideos, viewModel::processAction)
        }
        nativeAdsManager.loadAds(requireActivity(), this, SnapMateApp.monetizationData?.firstNative)
    }

    private fun bindContent(
        binding: FragmentDownloadsBinding,
        allSavedVideos: Flow<PagingData<SavedVideo>>,
        processAction: (Action) -> Unit
    ) {
        // This runs on every view creation, so just opening the downloads screen clears the unread
        // media count.
        viewModel.resetUnReadMediaNumber()

        fun viewVideo(savedVideo: SavedVideo) {
            // If the fragment is no longer attached, the tap is dropped.
            val context = this.context ?: return
            savedVideo.path?.let { videoPath ->
                try {
                    val videoFile = File(videoPath)
                    // A record whose file is gone, or whose path is null, opens nothing and shows
                    // no message.
                    if (videoFile.exists()) {
                        val videoUri = FileProvider.getUriForFile(
                            context,
                            context.packageName + ".file_provider",
                            videoFile
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(videoUri, "video/*")
                        // Without this flag, the chosen player app could not read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(
                            Intent.createChooser(
                                intent,
                                context.getString(R.string.action_play)
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e("ContextExtensions", "viewVideo: ")
                }
            }
        }

        bindSavedVideosList(
            binding = binding,
            allSavedVideos = allSavedVideos,
            onVideoClick = ::viewVideo,
            onDeleteClick = { savedVideo ->
                showConfirmDialog(this,
                    message = getString(R.string.msg_confirm_delete_video),
                    onPositiveButtonClick = {
                        processAction.invoke(Action.OnDeleteVideoClicked(savedVideo))
                    }
                )
            }
        )
    }

    private fun bindSavedVideosList(
        binding: FragmentDownloadsBinding,
        allSavedVideos: Flow<PagingData<SavedVideo>>,
        onVideoClick: (SavedVideo) -> Unit,
        onDeleteClick: (SavedVideo) -> Unit
    ) {
        downloadsAdapter = DownloadsAdapter(onVideoClick, onDeleteClick)
        binding.recyclerViewDownloads.layoutManager = wrapContentLinearLayoutManager
        binding.recyclerViewDownloads.adapter = downloadsAdapter
        // This runs in the view lifecycle scope, so it stops when the view is destroyed.
        // onPagesUpdatedFlow emits after each page update, so the empty-state view follows the
        // current item count. For example, deleting the last video makes the count 0 and shows it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Show the empty-state view only while the list has no items
            downloadsAdapter?.onPagesUpdatedFlow?.collect {
                binding.noData.root.visibility =
                    if (downloadsAdapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            allSavedVideos.collect {
                // Each new PagingData from the view model replaces the one the adapter was
                // showing.
                downloadsAdapter?.submitData(it)
            }
        }
    }

    override fun onAdMobNativeAdLoaded(nativeAd: NativeAd) {
        downloadsAdapter?.nativeDataModel = NativeDataModel(admobNativeAd = nativeAd)
        // Only the row at adapter position 1 is rebound, so it can draw the ad just stored.
        downloadsAdapter?.notifyItemChanged(1)
    }

    override fun onFacebookNativeAdLoaded(facebookNativeAd: NativeBannerAd) {
        downloadsAdapter?.nativeDataModel = NativeDataModel(facebookNativeAd = facebookNativeAd)
        downloadsAdapter?.notifyItemChanged(1)
    }

    override fun onAppLovinNativeAdLoaded(nativeAd: MaxAd, nativeAdView: MaxNativeAdView) {
        // The AppLovin ad needs both the ad and its ready-made view, unlike the other two
        // networks.
        downloadsAdapter?.nativeDataModel = (
            NativeDataModel(
                applovinNativeAd = nativeAd,
                applovinNativeAdView = nativeAdView
            )
        )
        downloadsAdapter?.notifyItemChanged(1)
    }

    override fun onDestroyView() {
        // The injected layout manager is held by the fragment past this view. Detaching it lets a
        // later view attach it again, because RecyclerView rejects a layout manager still attached
        // to another RecyclerView.
        binding?.recyclerViewDownloads?.layoutManager = null
        super.onDestroyView()
    }

    override fun onAllNativeAdsFailed() {
    }
}
