/*
 * Runs the home screen: it binds the view model's state into the view, shows a grid of websites
 * and a search box that open the host activity's browser, loads native ads, and sells one product
 * that removes ads. The main flow starts in onViewCreated, where bindContent collects uiState. For
 * a non-premium plan, bindUserPlan starts a billing connection. onBillingSetupFinished then
 * fetches product details into productDetail. Tapping the remove-ads text launches the billing
 * flow. onPurchasesUpdated hands each purchase to handlePurchase, which acknowledges it and ends
 * in onPaymentSuccess. Ads load again on every onResume and arrive through one of the
 * network-specific callbacks.
 */
package com.welvetia.snapapp.ui.home

import adapters.HomeWebsiteAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import apps.AppOpener
import billing.ProductIds
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.welvetia.snapapp.R
import com.welvetia.snapapp.SnapMateApp
import com.welvetia.snapapp.data.datasource.remote.firebase.models.AppAdFirebase
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase
import com.welvetia.snapapp.databinding.FragmentHomeBinding
import com.welvetia.snapapp.ui.MainActivity
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import com.welvetia.snapapp.utils.safeNavigate
import utils.DialogUtils.showConfirmDialog
import extensions.showToast
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dravira.WebsiteRegistry
import nativeads.NativeAdCallback as NativeAdListener
import nativeads.NativeAdsManager
import com.welvetia.snapapp.domain.model.UserPlan
import com.welvetia.snapapp.utils.setOnSingleClickListener as setSafeOnClickListener

/**
 * The fragment is its own billing-connection listener and native-ad callback: it passes itself as
 * this to startConnection in bindUserPlan and to loadAds in onResume.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    PurchasesUpdatedListener, BillingClientStateListener, NativeAdListener
{

    @Inject
    lateinit var billingClient: BillingClient

    @Inject
    lateinit var nativeAdsManager: NativeAdsManager

    // A LayoutManager can be attached to only one RecyclerView at a time, so onDestroyView
    // detaches this injected instance before the view goes away, which lets a recreated view
    // attach it again.
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager
    private val viewModel: HomeViewModel by viewModels()
    // Stays null until queryPurchases finds at least one product; while it is null, tapping
    // remove-ads only shows the failed-data toast.
    private var productDetail: ProductDetails? = null
    // Assigned in onAttach only when the host is a MainActivity; otherwise it stays null, and
    // website clicks and searches do nothing.
    private var mainActivity: MainActivity? = null

    // Registered while the fragment is being constructed, because activity-result launchers must
    // be registered before the fragment is created; the grant or denial is not read anywhere.
    private val postNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // ignore the result
        }

    // Receives the result of acknowledgePurchase. Only an OK result grants premium through
    // onPaymentSuccess; any other code is logged and nothing is shown to the user.
    fun checkAcknowledgeStatus(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            onPaymentSuccess()
        } else {
            Log.e(TAG, "checkAcknowledgeStatus: error")
        }
    }

    // Does nothing when the permission is already granted. Otherwise the confirm dialog runs
    // first, and its positive action chooses the path. When a rationale is due, meaning the
    // permission was denied before, the app's notification settings open. In every other case the
    // system prompt is launched, and that includes a first request.
    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showConfirmDialog(this,
                title = getString(R.string.title_notification_permission),
                message = getString(R.string.notification_permission_message),
                positiveButtonText = getString(R.string.action_ok),
                negativeButtonText = getString(R.string.title_cancel)
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // Permission was denied before, so let the user enable it in the system settings
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Thrown when no activity can handle the settings intent; the failure is
                        // only logged.
                        Log.e("FragmentExtension", "tryOpenNotificationSettings: ")
                    }
                } else {
                    postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    // Only a PURCHASED state grants premium; other states, such as pending, only show the
    // not-completed toast. An unacknowledged purchase gets premium only after
    // checkAcknowledgeStatus reports OK. An already-acknowledged one gets it at once.
    private suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                // acknowledgePurchase returns right away; its outcome arrives later through the
                // lambda, not as the result of this block.
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
                        checkAcknowledgeStatus(result)
                    }
                }

            } else {
                onPaymentSuccess()
            }
        } else {
            showToast(R.string.msg_purchase_not_completed)
        }
    }

    // Despite its name, it fetches product details for ProductIds.PREMIUM rather than past
    // purchases. Only the first returned detail is kept, and a null or empty list leaves
    // productDetail as it was.
    private suspend fun queryPurchases() {
        Log.d(TAG, "queryPurchases: ")
        val productList = arrayListOf(ProductIds.PREMIUM)
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        if (!productDetailsResult.productDetailsList.isNullOrEmpty()) {
            productDetail = productDetailsResult.productDetailsList?.get(0)
        }
        Log.d(TAG, "processPurchases: result:$productDetailsResult")
    }

    // Each tapped website item goes to openBrowser as its first argument. The search box uses the
    // other form, passing null and a URL string.
    private fun setupHomeWebsites(binding: FragmentHomeBinding) {
        val socialWebsitesAdapter = HomeWebsiteAdapter(
            WebsiteRegistry.homeWebsites
        ) {
            mainActivity?.openBrowser(it, "")
        }
        binding.recyclerWebsites.layoutManager = gridLayoutManager
        binding.recyclerWebsites.adapter = socialWebsitesAdapter
    }

    // Needs productDetail from queryPurchases. The returned BillingResult is only logged; the
    // purchase outcome arrives later in onPurchasesUpdated.
    private fun startPurchaseTheProduct() {
        if (productDetail != null) {
            val productDetailsParamsList: List<ProductDetailsParams> = listOf(
                ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(productDetail!!)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            val billingResult = billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
            Log.d(TAG, "startPurchaseTheProduct: $billingResult")
        } else {
            showToast(R.string.msg_failed_get_data)
        }
    }

    // The isVisible guard drops ads that arrive after the screen was left or its view destroyed.
    // Every ad callback stops the shimmer and hides the placeholder card. AdMob ads render into
    // templateView; the other networks hide it and use adContainer instead.
    override fun onAdMobNativeAdLoaded(nativeAd: NativeAd?) {
        if (!isVisible) return

        Log.d(TAG, "onAdMobNativeAdLoaded: ")
        getBinding()?.nativeAd?.shimmer?.stopShimmer()
        getBinding()?.nativeAd?.cardContainer?.cardView?.visibility = View.GONE
        if (nativeAd != null) {
            getBinding()?.nativeAd?.templateView?.visibility = View.VISIBLE
            val styles = NativeTemplateStyle.Builder()
                .withMainBackgroundColor(
                    ColorDrawable(
                        resources.getColor(
                            R.color.colorPrimary,
                            null
                        )
                    )
                ).build()
            getBinding()?.nativeAd?.templateView?.setStyles(styles)
            getBinding()?.nativeAd?.templateView?.setNativeAd(nativeAd)
        }
    }

    override fun onAppLovinNativeAdLoaded(nativeAd: MaxAd?, maxNativeAdView: MaxNativeAdView?) {
        if (!isVisible) return

        Log.d(TAG, "onAppLovinNativeAdLoaded: ")
        getBinding()?.nativeAd?.shimmer?.stopShimmer()
        getBinding()?.nativeAd?.cardContainer?.cardView?.visibility = View.GONE
        getBinding()?.nativeAd?.templateView?.visibility = View.GONE
        if (nativeAd != null && maxNativeAdView != null) {
            // Clearing first keeps ads from stacking, since onResume reloads ads on every return
            // to the screen.
            getBinding()?.nativeAd?.adContainer?.removeAllViews()
            getBinding()?.nativeAd?.adContainer?.addView(maxNativeAdView)
        }
    }

    // Only an OK connection fetches product details. The coroutine runs in lifecycleScope, so it
    // is cancelled when the fragment is destroyed. With any other code, productDetail stays null.
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "onBillingSetupFinished: Ok")
            lifecycleScope.launch {
                queryPurchases()
            }
        }
    }

    override fun onFacebookNativeAdLoaded(nativeAd: NativeBannerAd?) {
        if (!isVisible) return

        Log.d(TAG, "onFacebookNativeAdLoaded: ")
        getBinding()?.nativeAd?.shimmer?.stopShimmer()
        getBinding()?.nativeAd?.cardContainer?.cardView?.visibility = View.GONE
        getBinding()?.nativeAd?.templateView?.visibility = View.GONE
        if (nativeAd != null) {
            val adContainer = NativeBannerAdView.render(
                requireContext(), nativeAd, NativeBannerAdView.Type.HEIGHT_100
            )
            getBinding()?.nativeAd?.adContainer?.removeAllViews()
            getBinding()?.nativeAd?.adContainer?.addView(adContainer)
        }
    }

    // Each purchase is handled in its own coroutine. An OK code with a null list does not take the
    // first branch; it falls through and shows the payment-failed toast.
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach {
                lifecycleScope.launch {
                    handlePurchase(it)
                }
            }
        } else {
            // USER_CANCELED gets its own message; every other non-OK code shares the generic
            // failure message.
            val messageRes =
                if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Log.d(
                        TAG,
                        "onPurchasesUpdated : Not Ok user canceled ${billingResult.debugMessage}"
                    )
                    R.string.msg_user_canceled_payment
                } else {
                    R.string.msg_billing_payment_failed
                }
            showToast(messageRes)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // May be null; in that case loadAds receives a null firstNative configuration.
        val monetizationData = SnapMateApp.monetizationData
        nativeAdsManager.loadAds(
            requireActivity(),
            this,
            monetizationData?.firstNative
        )
    }

    // Only the first two entries are used. A slot is shown when its entry is non-null and has a
    // non-empty package name. Otherwise the slot is INVISIBLE, so it keeps its layout space. For
    // example, [null, adB] hides slot one and shows slot two. A null or empty list returns early
    // and leaves both slots unchanged.
    private fun bindAppAds(binding: FragmentHomeBinding, appAdsList: List<AppAdFirebase?>?) {
        if (appAdsList.isNullOrEmpty()) return
        val appAdFirebase = appAdsList[0]
        if (appAdFirebase != null && !appAdFirebase.appPackageName.isNullOrEmpty()) {
            binding.appAd1.apAdLayout.visibility = View.VISIBLE
            Glide.with(binding.appAd1.apAdLayout).load(appAdFirebase.iconUrl).into(binding.appAd1.icon)
            binding.appAd1.apAdLayout.setSafeOnClickListener {
                AppOpener.open(requireContext(), appAdFirebase.appPackageName)
            }
        } else {
            binding.appAd1.apAdLayout.visibility = View.INVISIBLE
        }

        val appAdFirebase2 = appAdsList.getOrNull(1)
        if (appAdFirebase2 != null && !appAdFirebase2.appPackageName.isNullOrEmpty()) {
            binding.appAd2.apAdLayout.visibility = View.VISIBLE
            Glide.with(binding.appAd2.apAdLayout).load(appAdFirebase2.iconUrl).into(binding.appAd2.icon)
            binding.appAd2.apAdLayout.setSafeOnClickListener {
                AppOpener.open(requireContext(), appAdFirebase2.appPackageName)
            }
        } else {
            binding.appAd2.apAdLayout.visibility = View.INVISIBLE
        }
    }

    // The collector runs only while the view is at least STARTED and restarts each time it returns
    // there. Every emission rebinds the app ads, family apps and user plan together. The toolbar
    // and website grid are set up once per view.
    private fun bindContent(
        binding: FragmentHomeBinding
    ) {
        setupToolbar(binding)
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                this@HomeFragment.bindAppAds(
                    binding = binding,
                    appAdsList = state.appAdsList
                )
                this@HomeFragment.bindFamilyApps(
                    binding = binding,
                    familyAppsList = state.familyAppsList,
                    shouldShowFamilyApps = state.shouldShowFamilyApps
                )
                this@HomeFragment.bindUserPlan(
                    binding = binding,
                    userPlan = state.userPlan
                )
            }
        }
        setupHomeWebsites(binding = binding)
    }

    // Both conditions are required: a non-empty list and the shouldShowFamilyApps flag. Otherwise
    // the link is INVISIBLE and keeps its space.
    private fun bindFamilyApps(
        binding: FragmentHomeBinding,
        familyAppsList: List<FamilyAppFirebase>?,
        shouldShowFamilyApps: Boolean
    ) {
        if (!familyAppsList.isNullOrEmpty() && shouldShowFamilyApps) {
            binding.textFamilyApps.visibility = View.VISIBLE
            binding.textFamilyApps.setSafeOnClickListener {
                val directions = HomeFragmentDirections.actionHomeFragmentToFamilyAppsFragment()
                findNavController().safeNavigate(directions)
            }
        } else {
            binding.textFamilyApps.visibility = View.INVISIBLE
        }
    }

    // A non-premium plan shows the remove-ads text and calls startConnection. This happens again
    // on every uiState emission that carries that plan, and it resets the click listener each
    // time.
    private fun bindUserPlan(
        binding: FragmentHomeBinding,
        userPlan: UserPlan
    ) {
        if (userPlan == UserPlan.PREMIUM_PLAN) {
            binding.textRemoveAd.visibility = View.INVISIBLE
        } else {
            binding.textRemoveAd.visibility = View.VISIBLE
            billingClient.startConnection(this)
            binding.textRemoveAd.setSafeOnClickListener {
                startPurchaseTheProduct()
            }
        }
    }

    // The button is hidden directly so the screen changes at once, whatever uiState later emits.
    // Through getBinding, the hide is skipped if the view is already gone.
    private fun onPaymentSuccess() {
        viewModel.updateUserPlan(true)
        showToast(R.string.msg_billing_payment_success)
        getBinding()?.textRemoveAd?.visibility = View.INVISIBLE
    }

    override fun onAllNativeAdsFailed() {
        Log.d(TAG, "onAllNativeAdsFailed: ")
    }

    private fun setupToolbar(binding: FragmentHomeBinding) {
        binding.toolbar.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val searchQuery = if (URLUtil.isValidUrl(query)) {
                    query!!
                } else {
                    "https://www.google.com/search?q=${Uri.encode(query)}"
                }
                mainActivity?.openBrowser(null, searchQuery)
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Handle search query text change if needed.
                return true
            }

        })
        // The home screen has no page to close, so the toolbar's close button is hidden.
        getBinding()?.toolbar?.closeButton?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Once super.onAttach has run, requireActivity returns the host, so the type check cannot
        // throw.
        if (requireActivity() is MainActivity) {
            mainActivity = requireActivity() as MainActivity
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected: ")
    }

    override fun onDestroyView() {
        // Detaching must come before super.onDestroyView, while the binding is still reachable.
        getBinding()?.recyclerWebsites?.layoutManager = null
        super.onDestroyView()
        Log.d(TAG, "onDestroyView: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, nothing is bound, and the notification check below still runs.
        getBinding()?.apply {
            bindContent(
                binding = this
            )
        }
        // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU), so older
        // versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }
    }

    companion object {
        private const val TAG = "HomeFragment"
    }
}
