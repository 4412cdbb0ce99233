/*
 * Shows a web page in a WebView and watches what it loads for playable media, collecting each find
 * so the user can pick one to download. Navigation arguments pick the start address, and after
 * that toolbar searches and page events drive everything. Every loaded resource starts a
 * VideoDetectingThread whose hits go into detectMediaList and light up the floating button. Once a
 * page finishes, a repeating main-thread task also injects the home website's script every two
 * seconds. The list is cleared on each page start and is shared between detector threads and the
 * UI, and a chosen item returns through onDownloadVideoClicked, which inspects it again before
 * opening a confirmation sheet.
 */
package com.welvetia.snapapp.ui.browser

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import com.welvetia.snapapp.R
import com.welvetia.snapapp.databinding.FragmentBrowserBinding
import com.welvetia.snapapp.ui.MainActivity
import com.welvetia.snapapp.utils.safeNavigate
import com.welvetia.snapapp.utils.setOnSingleClickListener
import com.welvetia.snapapp.utils.web.dravira.model.HomeWebsite
import com.welvetia.snapapp.utils.web.dravira.model.WebMedia
import dagger.hilt.android.AndroidEntryPoint
import app.dravira.DownloadListener
import app.dravira.MediaJsBridge
import app.dravira.WebsiteRegistry
import dialog.PositiveButtonClickListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Collections
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * As a DownloadListener, this fragment receives the user's choice of a detected item through
 * onDownloadVideoClicked.
 */
@AndroidEntryPoint
class BrowserFragment : Hilt_BrowserFragment<FragmentBrowserBinding>(
    FragmentBrowserBinding::inflate
), DownloadListener {

    private val viewModel: BrowserViewModel by viewModels()
    private val args: BrowserFragmentArgs by navArgs()

    /**
     * Loaded lazily because resources are only reachable once the fragment is attached; the
     * entries are compared against the two-label host suffix built in shouldOverrideUrlLoading, so
     * they must be in that form to match.
     */
    private val blockedSites: List<String> by lazy {
        resources.getStringArray(R.array.blocked_sites).toList()
    }

    /**
     * Set only when the host activity is a MainActivity; otherwise it stays null and the toolbar
     * close button does nothing.
     */
    private var mainActivity: MainActivity? = null
    private var currentUrl: String? = null
    private var currentHomeWebsite: HomeWebsite? = null
    private var passedUrl: String? = null
    lateinit var handler: Handler
    /**
     * Refreshed from CookieManager on each onPageFinished and handed to every detector thread, so
     * requests made before the first page finishes go out without cookies.
     */
    var currentCookies: String? = null
    private val draviRaJavaScriptInterface = MediaJsBridge(this)

    private val sslDefaultFactory: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    // Detector threads add to this list while the main thread clears and copies it.
    val detectMediaList: MutableList<WebMedia> = Collections.synchronizedList(mutableListOf())

    /**
     * Runs only when the home website supplies a script. It reschedules itself every two seconds
     * while the bridge is idle and the fragment is visible. Once either condition fails, the loop
     * ends and only restarts at the next onPageFinished.
     */
    private val draviRaRunnable = object : Runnable {
        override fun run() {
            if (currentHomeWebsite?.javaScript != null) {
                if (!draviRaJavaScriptInterface.processing && isVisible) {
                    Log.d(TAG, "draviRaRunnable:run media detection send ")
                    // The evaluation callback discards the script's return value.
                    binding?.webView?.evaluateJavascript(
                        currentHomeWebsite?.javaScript!!
                    ) { }
                    handler.postDelayed(this, 2000)
                }
            }
        }
    }

    /**
     * Order matters here: the settings, the JavaScript bridge and both clients are installed
     * before loadUrl, so the first page already runs with them.
     */
    private fun setupWebView(
        h: FragmentBrowserBinding,
        uiState: Flow<UiState>,
        processAction: (Action) -> Unit
    ) {
        Log.d(TAG, "setupWebView: ")
        h.webView.settings.javaScriptEnabled = true
        h.webView.apply {
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.mediaPlaybackRequiresUserGesture = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
            // The WebView's default user agent is kept unless the home website defines its own.
            if (currentHomeWebsite?.userAgent != null) {
                settings.userAgentString = currentHomeWebsite?.userAgent
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            addJavascriptInterface(
                draviRaJavaScriptInterface,
                draviRaJavaScriptInterface.interfaceName
            )
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        }
        h.handleWebClient(uiState.map { it.adsBlockEnabled })
        h.handleWebChrome(processAction)
        // A home website's address wins over a plain passed URL; if both are null, nothing is
        // loaded and the search box is left empty.
        currentUrl = currentHomeWebsite?.url ?: passedUrl
        val searchView = h.toolbar.searchView
        searchView.setQuery(currentUrl, false)
        // On registry-listed video hosts the download button stays hidden, and onLoadResource
        // skips detection there as well.
        if (WebsiteRegistry.isVideoHost(currentUrl)) {
            binding?.btnFloatingWeb?.visibility = View.GONE
        }
        currentUrl?.let { h.webView.loadUrl(it) }
    }

    /**
     * May be called from detector threads, so all view work is moved onto the UI thread; the
     * isAdded guard avoids requireActivity throwing after the fragment is detached.
     */
    private fun animateDownloadButton(h: FragmentBrowserBinding) {
        if (!isAdded) return

        requireActivity().runOnUiThread {
            h.btnFloatingWeb.apply {
                visibility = View.VISIBLE
                // The list is copied when the button is clicked, not when the listener is set, so
                // the sheet shows everything found up to that moment.
                setOnSingleClickListener {
                    findNavController().safeNavigate(
                        BrowserFragmentDirections.actionBrowserFragmentToDetectedMediaBottomSheet(
                            detectMediaList.toTypedArray()
                        )
                    )
                }

                // A primary tint plus an expand animation signals that at least one item is
                // waiting; an empty list gets the muted tint.
                if (detectMediaList.size > 0) {
                    backgroundTintList = this@BrowserFragment.resources.getColorStateList(R.color.colorPrimary, null)
                    val animation = AnimationUtils.loadAnimation(
                        requireActivity(),
                        R.anim.expand_in
                    )
                    startAnimation(animation)
                } else {
                    backgroundTintList = this@BrowserFragment.resources.getColorStateList(R.color.colorOnPrimary, null)
                }
            }
        }
    }


    private fun bindContent(
        h: FragmentBrowserBinding,
        uiState: Flow<UiState>,
        processAction: (Action) -> Unit
    ) {
        h.setupToolbar()
        // Tied to viewLifecycleOwner so the callback is removed with the view; Back first walks
        // the WebView's history and only leaves the fragment when none is left.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (h.webView.canGoBack()) {
                        h.webView.goBack()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            })
        // Setup has to come after the toolbar and args are ready, because it writes the starting
        // URL into the search view and reads currentHomeWebsite.
        setupWebView(h, uiState, processAction)
    }

    private fun FragmentBrowserBinding.handleWebChrome(processAction: (Action) -> Unit) {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(
                    TAG, "onConsoleMessage: " + consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " " + consoleMessage.sourceId()
                )
                return super.onConsoleMessage(consoleMessage)
            }

            // Title and URL are read from the view rather than the parameter, so the ViewModel
            // gets the page's current values together.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                val newTitle = view?.title
                val newUrl = view?.url
                processAction.invoke(Action.OnNewPageData(newTitle, newUrl))
            }
        }
    }

    private fun FragmentBrowserBinding.handleWebClient(adsBlockFlow: Flow<Boolean>) {

        lifecycleScope.launch {
            // The ad-block setting is collected but not applied here.
            adsBlockFlow
                .collect { }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request turns into the text "null" here, not an empty string, so it flows
                // through the parsing below as a host named null.
                val requestUrl = request?.url.toString()
                // Host part of the URL, without scheme, path and port
                var domain = if (requestUrl.isEmpty()) {
                    ""
                } else {
                    var start = requestUrl.indexOf("//")
                    start = if (start == -1) 0 else start + 2
                    var end = requestUrl.indexOf('/', start)
                    if (end < 0) {
                        end = requestUrl.length
                    }
                    // A colon counts as a port separator only if it falls before the first slash
                    // after the host, so colons in the path are ignored.
                    val portIndex = requestUrl.indexOf(':', start)
                    requestUrl.substring(start, if (portIndex in 1 until end) portIndex else end)
                }
                // Keep only the last two labels of the host
                var dotIndex = domain.indexOf('.')
                val lastDotIndex = domain.lastIndexOf('.')
                var domainStart = 0
                // The loop walks from dot to dot until the last one, leaving domainStart just
                // after the second-to-last dot: "a.b.c" gives domainStart 2 and domain "b.c".
                // Hosts with one dot or none are left unchanged.
                while (dotIndex < lastDotIndex) {
                    domainStart = dotIndex + 1
                    dotIndex = domain.indexOf('.', domainStart)
                }
                if (domainStart > 0) {
                    domain = domain.substring(domainStart)
                }
                if (domain in blockedSites) {
                    AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setMessage(getString(R.string.msg_unsupported_website))
                        .setPositiveButton(android.R.string.ok, PositiveButtonClickListener())
                        .show()

                    // Returning true cancels the navigation, so the page stays where it was behind
                    // the dialog; super returns false and lets the WebView load the link itself.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                if (WebsiteRegistry.isVideoHost(currentUrl)) {
                    binding?.btnFloatingWeb?.visibility = View.GONE
                    return
                }
                // Every loaded resource gets its own detector thread, and the page URL and title
                // are taken from the view at load time.
                object : VideoDetectingThread(
                    context,
                    url,
                    view?.url,
                    view?.title,
                    currentCookies,
                    null
                ) {
                    override fun onFinishedInspectingURL(finishedAll: Boolean) {}
                    override fun onStartInspectingURL() {}
                    override fun onVideoFound(
                        size: String?,
                        type: String?,
                        link: String?,
                        name: String?,
                        page: String?,
                        chunked: Boolean,
                        website: String?,
                        audioOnly: Boolean,
                        audioLink: String?
                    ) {
                        Log.d(TAG, "onVideoFound: ")
                        val media = WebMedia(
                            "", name, link,
                            null, null, null, audioLink, size, type, page,
                            website, chunked
                        )
                        // Locking the synchronized list on itself shares its own mutex, so the
                        // contains check and the add act as one step. Two threads reporting equal
                        // media (as WebMedia defines equality) therefore add it only once.
                        synchronized(detectMediaList) {
                            if (!detectMediaList.contains(media)) {
                                detectMediaList.add(media)
                                binding?.let { animateDownloadButton(it) }
                            }
                        }
                    }
                }.start()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished: ")
                // Starts the script loop two seconds after each finished load, then captures the
                // cookies that later detector threads and downloads will send.
                startDetectingMedia()
                hidLoading()
                val cookieManager = CookieManager.getInstance()
                currentCookies = cookieManager.getCookie(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d(TAG, "onPageStarted: ")
                showLoading()
                // Clearing here resets the found items per page, so finds from the previous page
                // never reach the selection sheet.
                detectMediaList.clear()
            }
        }
    }

    private fun FragmentBrowserBinding.setupToolbar() {
        toolbar.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Anything URLUtil does not accept as a full URL is treated as a search and sent,
                // encoded, as a Google search query.
                val url = if (URLUtil.isValidUrl(query)) {
                    query!!
                } else {
                    "https://www.google.com/search?q=${Uri.encode(query)}"
                }
                url.also { urlFinal ->
                    currentUrl = urlFinal
                    webView.loadUrl(urlFinal)
                }
                // Returning true marks the submit as handled, so SearchView takes no default
                // search action of its own.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
        binding?.toolbar?.closeButton?.setOnClickListener {
            mainActivity?.closeBrowser()
        }
    }

    /**
     * Uses handler, which must be assigned before the first page finishes loading; the returned
     * posting result is ignored by the caller.
     */
    private fun startDetectingMedia(): Boolean {
        return handler.postDelayed(draviRaRunnable, 2000)
    }


    private fun stopDetectingMedia() {
        handler.removeCallbacks(draviRaRunnable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireActivity() is MainActivity) {
            mainActivity = requireActivity() as MainActivity
        }
    }


    /**
     * Removing the pending runnable keeps the script loop from running against a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView: ")
        stopDetectingMedia()
        super.onDestroyView()
    }


    /**
     * Inspects the chosen media's URL once more, with the start address as page and media.referer
     * as referer, to fill in details before confirming the download.
     */
    override fun onDownloadVideoClicked(media: WebMedia?) {
        Log.d(TAG, "onDownloadVideoClicked:Media: " + media)
        object : VideoDetectingThread(
            context,
            media?.url,
            currentHomeWebsite?.url ?: passedUrl,
            "",
            currentCookies,
            media?.referer
        ) {

            override fun onFinishedInspectingURL(finishedAll: Boolean) {
            }

            override fun onStartInspectingURL() {

            }

            override fun onVideoFound(
                size: String?,
                type: String?,
                link: String?,
                name: String?,
                page: String?,
                chunked: Boolean,
                website: String?,
                audioOnly: Boolean,
                audioLink: String?
            ) {
                Log.d(TAG, "onVideoFound: ")
                // Fields already set on the media are kept, except that a non-empty name always
                // replaces the old one; chunked and size are always overwritten with the fresh
                // result.
                if (media?.type == null) media?.type = type
                if (name.isNullOrEmpty() == false) media?.name = name
                if (media?.page == null) media?.page = page
                if (media?.website == null) media?.website = website
                if (media?.cookies == null) media?.cookies = currentCookies
                media?.chunked = chunked
                media?.size = size
                // Navigation is handed to handler's looper rather than run inside the detector
                // callback.
                handler.post {
                    findNavController().safeNavigate(
                        BrowserFragmentDirections.actionBrowserFragmentToDownloadConfirmBottomSheet(
                            media
                        )
                    )
                }
            }

        }.start()
    }

    override fun onPause() {
        Log.d(TAG, "onPause: ")
        // Pausing the WebView together with the fragment stops its page processing while off
        // screen; onResume undoes this.
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        Log.d(TAG, "onResume: ")
        binding?.webView?.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args must be stored before bindContent, because setupWebView reads them for the user
        // agent and the starting URL.
        currentHomeWebsite = args.homeWebsite
        passedUrl = args.url
        binding?.let {
            bindContent(it, viewModel.uiState, viewModel::processAction)
        }
    }

    companion object {
        private const val TAG = "BrowserFragment"
    }
}
