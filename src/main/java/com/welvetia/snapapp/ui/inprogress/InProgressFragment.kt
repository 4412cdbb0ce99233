/*
 * Shows the live download queue in a list and puts a loaded native ad into the list's ad row.
 * While the view is at least started, each queue emission replaces the adapter's whole list. One
 * ad load starts each time the view is created, and whichever network callback fires stores its ad
 * on the adapter.
 */
package com.welvetia.snapapp.ui.inprogress

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import ads.NativeDataModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.nativead.NativeAd
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.databinding.FragmentInProgressBinding
import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import downloads.MediaDownloadState
import javax.inject.Inject
import nativeads.NativeAdCallback
import nativeads.NativeAdsManager

/**
 * The in-progress tab: the queued and running downloads with their progress, and a native ad at
 * row 1.
 */
@AndroidEntryPoint
class InProgressFragment : Hilt_InProgressFragment<FragmentInProgressBinding>(
    FragmentInProgressBinding::inflate
), NativeAdCallback {

    /**
     * Injected once per fragment but reused by every new view, which is why onDestroyView detaches
     * it from the old RecyclerView.
     */
    @Inject
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager

    @Inject
    lateinit var inProgressAdapter: InProgressAdapter

    @Inject
    lateinit var nativeAdsManager: NativeAdsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.recyclerViewInProgress.layoutManager = linearLayoutManager
            it.recyclerViewInProgress.adapter = inProgressAdapter
        }
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            MediaDownloadState.queue.collect {
                inProgressAdapter.mediaDownloadStateList = it
                // The whole list is redrawn on every emission, the ad row included.
                inProgressAdapter.notifyDataSetChanged()
            }
        }
        // monetizationData may be null, in which case loadAds receives a null firstNative.
        nativeAdsManager.loadAds(requireActivity(), this, SnapMateApp.monetizationData?.firstNative)
    }

    override fun onDestroyView() {
        // Must come before super, which nulls binding, or this line would do nothing; a
        // RecyclerView rejects a layout manager still attached to another one.
        binding?.recyclerViewInProgress?.layoutManager = null
        super.onDestroyView()
    }

    private fun showNativeAd(nativeDataModel: NativeDataModel) {
        inProgressAdapter.nativeDataModel = nativeDataModel
        // Only row 1, the ad row, is rebound.
        inProgressAdapter.notifyItemChanged(1)
    }

    override fun onAdMobNativeAdLoaded(nativeAd: NativeAd) {
        showNativeAd(NativeDataModel(admobNativeAd = nativeAd))
    }

    override fun onFacebookNativeAdLoaded(nativeAd: NativeBannerAd) {
        showNativeAd(NativeDataModel(facebookNativeAd = nativeAd))
    }

    override fun onAppLovinNativeAdLoaded(nativeAd: MaxAd, nativeAdView: MaxNativeAdView) {
        showNativeAd(NativeDataModel(applovinNativeAd = nativeAd, applovinNativeAdView = nativeAdView))
    }

    /**
     * On failure the adapter keeps whatever nativeDataModel it already had.
     */
    override fun onAllNativeAdsFailed() {}
}
