/*
 * Shows the media list from the navigation arguments in a bottom sheet, lets the user rename an
 * entry through an input dialog, and starts the downloader service for a chosen entry.
 * onViewCreated copies the arguments into a mutable list and passes that same list to the adapter,
 * so a rename made here changes the object the adapter row displays. After each download start, an
 * interstitial load is requested with this fragment as the callback, and whichever ad type reports
 * loaded is shown while the activity is not finishing.
 */
package com.welvetia.snapapp.ui.browser.detectmedia

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import android.text.SpannedString
import androidx.navigation.fragment.navArgs
import com.applovin.mediation.ads.MaxInterstitialAd
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.databinding.DetectedMediaBottomSheetBinding
import com.welvetia.snapapp.services.MediaDownloaderService
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import dagger.hilt.android.AndroidEntryPoint
import dialog.showInputDialog
import app.interstitial.InterstitialAdManager
import app.interstitial.InterstitialCallback
import javax.inject.Inject

@AndroidEntryPoint
class DetectedMediaBottomSheetFragment :
    Hilt_DetectedMediaBottomSheetFragment<DetectedMediaBottomSheetBinding>(
        DetectedMediaBottomSheetBinding::inflate,
    ), InterstitialCallback {

    private val args: DetectedMediaBottomSheetFragmentArgs by navArgs()
    private lateinit var detectedMediaList: MutableList<WebMedia>
    private var adapter: DetectedMediaAdapter? = null

    @Inject
    lateinit var interstitialAdsManager: InterstitialAdManager
    /**
     * Loads interstitial ads
     *
     */
    private fun loadClickInterstitial() {
        interstitialAdsManager.startLoading(
            requireActivity(),
            SnapMateApp.monetizationData?.firstInterstitial,
            this, true
        )
    }

    /**
     * onDownloadConfirmed
     *
     * @param media
     */
    private fun onDownloadConfirmed(media: WebMedia) {
        Log.d("DetectedMediaBottomShee", "onDownloadConfirmed: webMedia:${media}")
        try {
            // The media is wrapped in a nested bundle under its own key, and that bundle becomes
            // the service's intent extra.
            val bundle =
                bundleOf("bundle_extra_web_media" to media)
            val context = requireActivity()
            context.startService(
                Intent(context, MediaDownloaderService::class.java).apply {
                    putExtra("bundle_extra_media_download_data", bundle)
                },
            )

            // The ad load is requested only after startService returns without throwing; any
            // exception skips it and is only logged.
            loadClickInterstitial()
        } catch (e: Exception) {
            Log.e("DetectedMediaBottomShee", "onDownloadVideoClicked: e:${e}")
        }
    }

    /**
     * Handles the views and logic of the fragment
     *
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The copy is mutable and the adapter receives this same reference, so onMediaNameChanged
        // and the adapter index one list.
        detectedMediaList = args.webMediaList.toMutableList()
        // If the binding is null, no adapter is set and the list stays empty on screen.
        binding?.let(::bindDetectedMediaList)
    }

    override fun onAdmobInterstitialLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd?) {
        // When the fragment is detached, activity is null and the comparison with false fails, so
        // no ad is shown.
        if (activity?.isFinishing == false)
            ad?.show(requireActivity())
    }

    override fun onFacebookInterstitialLoaded(ad: com.facebook.ads.InterstitialAd?) {
        if (activity?.isFinishing == false)
            ad?.show()
    }

    override fun onAppLovinInterstitialLoaded(ad: MaxInterstitialAd?) {
        if (activity?.isFinishing == false)
            ad?.showAd()
    }

    override fun onLoadingAdCanceled() {
    }

    override fun onInterstitialAdClosed() {
    }

    override fun onAllInterstitialsFailed() {
        Log.d("DetectedMediaBottomShee", "onAllInterstitialsFailed: ")
    }

    /**
     * Binds the detected media list
     *
     * @param binding detected media bottom sheet binding
     */
    private fun bindDetectedMediaList(binding: DetectedMediaBottomSheetBinding) {
        this.adapter = DetectedMediaAdapter(
            detectedMediaList = detectedMediaList,
            onRenameClicked = { media ->
                (SpannedString(getString(R.string.msg_insert_name)) to Pair(
                    getString(R.string.title_cancel),
                    getString(R.string.title_save),
                )).let {
                    // The pair holds cancel text first and save text second, which is why they map
                    // to the negative and positive buttons.
                    showInputDialog(
                        header = it.first,
                        positiveButtonText = it.second.second,
                        negativeButtonText = it.second.first,
                    ) { input ->
                        onMediaNameChanged(media, input)
                    }
                }
            },
            onDownloadClicked = { media ->
                onDownloadConfirmed(media)
            },
        )
        binding.recyclerViewDetectedMedia.adapter = this.adapter
    }

    /**
     * onMediaNameChanged
     *
     * @param media
     * @param toString
     */
    private fun onMediaNameChanged(media: WebMedia, toString: String) {
        // The position is found with WebMedia equality, and it is valid for the adapter too
        // because both hold the same list.
        val index = detectedMediaList.indexOf(media)
        val oldMedia = adapter?.detectedMediaList?.get(index)
        // The item is changed in place, and notifyItemChanged makes the adapter rebind that row so
        // onBind shows the new name.
        oldMedia?.name = toString
        adapter?.notifyItemChanged(index)
    }
}
