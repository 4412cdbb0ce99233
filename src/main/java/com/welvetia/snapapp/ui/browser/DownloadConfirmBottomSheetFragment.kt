/*
 * Shows one media item from the navigation arguments (name, thumbnail and size), lets the user
 * rename it, and on confirmation starts MediaDownloaderService with that item and then asks for an
 * interstitial ad. A native ad is requested once the view is created, and each native-ad callback
 * stops the shimmer, hides the placeholder card and inserts that network's view. The Activity
 * captured in onAttach is shared: it formats the size and decides whether a loaded interstitial
 * may be shown. webMedia must be set from the arguments before bindContent reads it.
 */
package com.welvetia.snapapp.ui.browser

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.databinding.DownloadConfirmBottomSheetBinding
import com.welvetia.snapapp.services.MediaDownloaderService
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import com.facebook.ads.InterstitialAd as FacebookInterstitialAd
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import dialog.showInputDialog as showRename
import app.interstitial.InterstitialAdManager as InterstitialAdsManager
import app.interstitial.InterstitialCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import nativeads.NativeAdCallback
import nativeads.NativeAdsManager
import thumbnail.MediaThumbnailLoader
import com.welvetia.snapapp.utils.setOnSingleClickListener

/**
 * Hilt injects both ad managers, and the fragment passes itself as the callback for native and
 * interstitial loading.
 */
@AndroidEntryPoint
class DownloadConfirmBottomSheetFragment :
    Hilt_DownloadConfirmBottomSheetFragment<DownloadConfirmBottomSheetBinding>(
        DownloadConfirmBottomSheetBinding::inflate
    ),
    NativeAdCallback,
    InterstitialCallback {

    /**
     * webMedia is read from these arguments in onViewCreated.
     */
    private val args: DownloadConfirmBottomSheetFragmentArgs by navArgs()

    @Inject lateinit var interstitialAdsManager: InterstitialAdsManager
    @Inject lateinit var nativeAdsManager: NativeAdsManager

    /**
     * Set in onAttach. It is the Context for size formatting, and every interstitial callback
     * checks that it is non-null and not finishing before showing an ad.
     */
    private var activity: Activity? = null
    /**
     * Rename writes the new name into this object, and this same object is what gets bundled for
     * the download, so the renamed value goes with the request.
     */
    var webMedia: WebMedia? = null


    override fun onAdMobNativeAdLoaded(ad: NativeAd?) {
        // Native callbacks can arrive after the sheet is hidden or dismissed, so views are only
        // touched while it is visible.
        if (isVisible.not()) return
        binding?.let { binding ->
            binding.nativeAd.shimmer.stopShimmer()
            binding.nativeAd.card.cardView.visibility = View.GONE

            ad?.let {
                binding.nativeAd.templateView.visibility = View.VISIBLE

                // The colorPrimary resource is resolved with a null theme.
                val defaultAdMobNativeBackgroundColor: ColorDrawable = ColorDrawable(
                    resources.getColor(
                        R.color.colorPrimary,
                        null
                    )
                )

                val templateViewStyle: NativeTemplateStyle =
                    NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(defaultAdMobNativeBackgroundColor)
                        .build()

                binding.nativeAd.templateView.setStyles(templateViewStyle)
                binding.nativeAd.templateView.setNativeAd(it)
            }

        }
    }

    override fun onAppLovinNativeAdLoaded(ad: MaxAd?, nativeAdView: MaxNativeAdView?) {
        if (isVisible.not()) return
        binding?.let { binding ->
            binding.nativeAd.shimmer.stopShimmer()
            binding.nativeAd.card.cardView.visibility = View.GONE
            // AppLovin and Facebook supply their own views in the container, so the AdMob template
            // stays hidden.
            binding.nativeAd.templateView.visibility = View.GONE
            // If either value is null, the placeholder is still hidden and the container stays
            // empty.
            if (ad != null && nativeAdView != null) {
                binding.nativeAd.container.addView(nativeAdView)
            }
        }
    }

    override fun onFacebookNativeAdLoaded(ad: NativeBannerAd?) {
        if (isVisible.not()) return
        binding?.let { binding ->
            binding.nativeAd.shimmer.stopShimmer()
            binding.nativeAd.card.cardView.visibility = View.GONE
            binding.nativeAd.templateView.visibility = View.GONE

            ad?.let {
                // HEIGHT_100 selects Facebook's fixed-height banner layout.
                val adView = NativeBannerAdView.render(
                    requireContext(),
                    ad,
                    NativeBannerAdView.Type.HEIGHT_100
                )
                binding.nativeAd.container.addView(adView)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before bindContent, which reads webMedia for every field it fills.
        webMedia = args.webMedia

        binding?.let { binding ->
            bindContent(binding)
        }

        nativeAdsManager.loadAds(
            requireActivity(),
            this,
            SnapMateApp.monetizationData?.firstNative
        )
    }

    private fun bindContent(binding: DownloadConfirmBottomSheetBinding) {
        with(binding) {
            textMediaName.text = webMedia?.name

            // A null or empty thumbnail URL falls through to the branch that builds a thumbnail.
            if (webMedia?.thumbnail.isNullOrEmpty().not()) {
                Glide.with(root).load(webMedia?.thumbnail).into(imageThumb)
            } else {
                // No thumbnail given: build one from the media URL
                lifecycleScope.launch {
                    val requestManager = Glide.with(root)
                    // The thumbnail is built from the media URL inside the coroutine, and Glide
                    // then loads the result.
                    val scaledThumbnailBitmap = MediaThumbnailLoader.loadThumbnail(webMedia?.url)
                    requestManager
                        .asDrawable()
                        .load(scaledThumbnailBitmap)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .into(imageThumb)
                }
            }

            // A null size leaves the label empty. Otherwise the value is converted to a Long byte
            // count and shown as a short human-readable size.
            textMediaSize.text = webMedia?.size?.let {
                Formatter.formatShortFileSize(activity, it.toLong())
            }

            // The download request and the interstitial come after dismissal. The interstitial
            // callbacks use the Activity kept from onAttach, not the fragment's state.
            textDownload.setOnSingleClickListener {
                dismiss()
                onDownloadConfirmed()
            }

            textClose.setOnSingleClickListener {
                dismiss()
            }

            // On save, the callback updates both the model and the label.
            btnRename.setOnSingleClickListener {
                showRename(
                    header = getString(R.string.msg_insert_name).toSpanned(),
                    positiveButtonText = getString(R.string.title_save),
                    negativeButtonText = getString(R.string.title_cancel)
                ) { name ->
                    webMedia?.name = name
                    textMediaName.text = name
                }
            }
        }
    }

    private fun onDownloadConfirmed() {
        try {
            // The WebMedia sits in a nested bundle under a string key, and that bundle is stored
            // under a second key on the Intent. bundleOf throws for an unsupported value type, and
            // the catch below only logs that.
            val bundle = bundleOf(
                "bundle_extra_web_media" to webMedia,
            )
            requireActivity().let {
                val intent = Intent(it, MediaDownloaderService::class.java)
                intent.putExtra("bundle_extra_media_download_data", bundle)
                it.startService(intent)
            }
            // This is reached only if the service starts without throwing. Any exception skips the
            // interstitial and is logged.
            loadDownloadInterstitial()
        } catch (e: Exception) {
            Log.e("DownloadConfirmBottomSh", "onDownloadVideoClicked: e:$e")
        }
    }

    private fun loadDownloadInterstitial() {
        interstitialAdsManager.startLoading(
            requireActivity(),
            SnapMateApp.monetizationData?.firstInterstitial,
            this,
            true
        )
    }

    /**
     * Nothing is done here, so the shimmer and placeholder card stay as they are.
     */
    override fun onAllNativeAdsFailed() {}

    override fun onAdmobInterstitialLoaded(ad: InterstitialAd?) {
        // Copying the field to a local makes the null check and the show call use the same
        // reference.
        val activity = this.activity
        if (activity != null && !activity.isFinishing) {
            ad?.show(activity)
        }
    }

    override fun onAppLovinInterstitialLoaded(ad: MaxInterstitialAd?) {
        val activity = this.activity
        if (activity != null && !activity.isFinishing) {
            // AppLovin's showAd takes no Activity, but it is still gated on the captured one.
            ad?.showAd()
        }
    }

    override fun onFacebookInterstitialLoaded(ad: FacebookInterstitialAd?) {
        val activity = this.activity
        if (activity != null && !activity.isFinishing) {
            ad?.show()
        }
    }

    override fun onAllInterstitialsFailed() {
        Log.d("DownloadConfirmBottomSh", "onAllInterstitialsFailed: ")
    }

    /**
     * Closing the interstitial needs no further action, because the sheet is already dismissed.
     */
    override fun onInterstitialAdClosed() {}

    override fun onLoadingAdCanceled() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is nullable, but a non-Activity context would throw ClassCastException here.
        activity = context as Activity?
    }

}
