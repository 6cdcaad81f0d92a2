/*
 * Hosts the web player in one WebView and connects it to native services. Dagger injects the
 * bridges and helpers. onCreate then configures the WebView, registers JavaScript interfaces and
 * in-app purchasing, and either loads the default page or passes a deeplink to ITVViewModel. The
 * view model answers through mainState, which observeState turns into page loads, sometimes with
 * prefetched JSON injected at page start. Lifecycle callbacks keep WebView timers, audio focus and
 * an HDMI broadcast receiver in step with visibility, and onPause can start a one-time EPG sync.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.data.javascriptbridge.JavaScriptBridgeLogin
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeGeneralInfo
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgePlaybackAPI
import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeSignedInStatus
import air.ITVMobilePlayer.databinding.ActivityMainBinding
import air.ITVMobilePlayer.di.module.ViewModelFactory
import air.ITVMobilePlayer.iap.ITVPurchasingListener
import air.ITVMobilePlayer.iap.JavascriptBridgeIAP
import air.ITVMobilePlayer.repository.CapabilitiesRepository
import air.ITVMobilePlayer.services.ITVEpgSyncService
import air.ITVMobilePlayer.services.LoginRequestService
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper
import air.ITVMobilePlayer.utils.preferences.StringUtils
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.amazon.device.iap.PurchasingService
import com.google.android.media.tv.companionlibrary.EpgSyncJobService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjection
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Single activity that owns the WebView; binding is assigned in onCreate and every later callback
 * and helper reads it, so none of them may run before setContentView.
 */
class ITVActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ITVActivity"

        /**
         * Broadcast action listened for between onStart and onStop; its boolean extra under
         * HMDI_EXTRA_PARAM says whether HDMI is now connected.
         */
        private const val HDMI_INTENT = "com.amazon.intent.action.HDMI_PLUGGED"
        private const val HMDI_EXTRA_PARAM = "state"
    }

    /**
     * Used only by the lazy viewModel, so it must be injected before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var javascriptBridgeSignedInStatus: JavascriptBridgeSignedInStatus

    @Inject
    lateinit var javascriptBridgePlaybackAPI: JavascriptBridgePlaybackAPI

    @Inject
    lateinit var javascriptBridgeGeneralInfo: JavascriptBridgeGeneralInfo

    @Inject
    lateinit var capabilitiesRepository: CapabilitiesRepository

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Assigned once in onCreate from the inflated layout; holds webView and the loadingScreen
     * include.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Created anew in each onStart and unregistered in onStop, so registration is paired per
     * start/stop cycle.
     */
    private var mHDMIStateReceiver: BroadcastReceiver? = null

    // Audio focus changes are ignored
    private val mAudioFocusListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * Lazy so the provider is built only after AndroidInjection has filled viewModelFactory; the
     * first access is in observeState or handleDeeplink, both after injection.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ITVViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android requires, so injected fields
        // exist before any restored state or setup code touches them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The WebView is configured and the bridges are registered before any URL loads, because
        // JavaScript interfaces only become visible to pages loaded after they are added.
        setupWebView()

        setupJavascriptBridge()

        setupInAppPurchasing()

        // Acts as a safety net: if no page hides the loading screen, it is hidden after the
        // timeout.
        hideLoadingScreenAfterTimeout()

        setCidIfNotExists()

        overrideBackButtonDispatcher()

        setVersion()

        observeState()

        // A deeplink keeps the loading screen visible while the view model resolves it; the
        // resulting URL arrives later through mainState and observeState.
        if (hasDeeplink(intent)) {
            binding.loadingScreen.root.visibility = View.VISIBLE
            viewModel.handleDeeplink(
                intent.data,
                intent.getStringExtra("channelName"),
                StringUtils.itvEncodeContentId(intent.extras?.getString("PMR_PROD_ID")),
                intent.getStringExtra("contentDiscoveryType"),
                intent.hasExtra("vsk_params_directive_type"),
                intent.getStringExtra("vsk_params_directive_type"),
                intent.getStringExtra("vsk_params_content")
            )
        } else {
            // Hides the loading screen and loads the configured web player URL.
            loadPageDefault()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Needed to handle deeplinks when app is running in the background

        if (hasDeeplink(intent)) {
            // The WebView is set up again here, which resets its settings and replaces the web and
            // chrome clients before the new deeplink loads.
            binding.loadingScreen.root.visibility = View.VISIBLE
            setupWebView()
            viewModel.handleDeeplink(
                intent.data,
                intent.getStringExtra("channelName"),
                StringUtils.itvEncodeContentId(intent.extras?.getString("PMR_PROD_ID")),
                intent.getStringExtra("contentDiscoveryType"),
                intent.hasExtra("vsk_params_directive_type"),
                intent.getStringExtra("vsk_params_directive_type"),
                intent.getStringExtra("vsk_params_content")
            )
        } else {
            // With no deeplink, the page is only told through the general info bridge that the app
            // is loaded again; nothing is reloaded.
            javascriptBridgeGeneralInfo.onApplicationLoaded()
        }
    }

    /**
     * Example: a system font scale of 1.3 gives textZoom 130, so web text follows accessibility
     * changes without reloading.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Web accessibility: adjust the font when the users change it in the accessibility settings
        binding.webView.settings.textZoom = (newConfig.fontScale * 100).toInt()
    }

    override fun onStart() {
        super.onStart()

        // Reapplied on every start so the WebView never shows a default background while content
        // loads.
        binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_background))

        // register hdmi receiver
        val ui = IntentFilter()
        ui.addAction(HDMI_INTENT)
        mHDMIStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = intent.extras
                if (extras != null) {
                    // getBoolean returns false when the extra is missing, so an intent without the
                    // flag is treated as an unplug.
                    val isHdmiPluggedIn = extras.getBoolean(HMDI_EXTRA_PARAM)
                    if (isHdmiPluggedIn) { // plugging in
                        binding.webView.onResume()
                        binding.webView.resumeTimers()
                    } else { // unplugging
                        binding.webView.pauseTimers()
                        binding.webView.onPause()
                    }
                }
            }
        }
        // Null permission and null scheduler: any sender may deliver this action, and onReceive
        // runs on the main thread.
        registerReceiver(mHDMIStateReceiver, ui, null, null)
    }

    override fun onResume() {
        super.onResume()

        // Focus is taken on every resume and given up in onPause, using the same listener instance
        // so the abandon call matches this request.
        requestAudioFocus()

        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    override fun onRestart() {
        super.onRestart()

        // On returning from the stopped state, the capabilities intent built by the repository is
        // broadcast again.
        applicationContext.sendBroadcast(capabilitiesRepository.builderIntent())
    }

    override fun onPause() {
        super.onPause()

        abandonAudioFocus()

        // Stop login service
        stopService(Intent(this, LoginRequestService::class.java))

        // The flag is cleared before the sync starts, so the EPG sync happens once per time the
        // flag is set. Pending requests are cancelled first so only this immediate sync stays
        // queued.
        if (sharedPreferencesHelper.getShouldSyncEpgOnPause()) {
            sharedPreferencesHelper.setShouldSyncEpgOnPause(false)
            EpgSyncJobService.cancelAllSyncRequests(this)
            EpgSyncJobService.requestImmediateSync(
                this,
                "air.ITVMobilePlayer/.services.ITVTvInputService",
                ComponentName(this, ITVEpgSyncService::class.java)
            )
        }
    }

    override fun onStop() {
        super.onStop()

        binding.webView.pauseTimers()
        binding.webView.onPause()

        // Pairs with the registerReceiver call in onStart; the receiver created there is the one
        // removed here.
        unregisterReceiver(mHDMIStateReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the WebView after the activity is destroyed; the view must not be used after
        // this.
        binding.webView.destroy()
    }

    private fun observeState() {
        // Collection runs only while the activity is at least STARTED and restarts on each return
        // to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mainState.collect { state ->

                    if (state == ITVState.Idle) return@collect

                    when (state) {
                        is ITVState.LoadDeeplinkUrlToWebView -> {
                            loadDeeplinkUrlToWebView(state.url)
                            // consumeState is called after each handled navigation state, in all
                            // three branches.
                            viewModel.consumeState()
                        }
                        is ITVState.LoadDeeplinkUrlWithPrefetchedDataToWebView -> {
                            loadDeeplinkUrlWithPrefetchedData(state.url, state.programmeJson, state.versionJson)
                            viewModel.consumeState()
                        }
                        ITVState.LoadFallbackUrlToWebView -> {
                            // When the deeplink cannot be resolved, the user sees an error toast
                            // and gets the default page instead.
                            Toast.makeText(this@ITVActivity, getString(R.string.quick_play_disambiguation_error), Toast.LENGTH_LONG).show()
                            loadPageDefault()
                            viewModel.consumeState()
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    private fun overrideBackButtonDispatcher() {
        // The callback is registered enabled and handles both branches, so it replaces the default
        // back behaviour for the whole activity lifetime.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // When the WebView has no history, a keyup with keyCode 27 is sent to the page
                    // instead. If the element with id cassandra-iframe has focus and its document
                    // is reachable, the event goes to that document; otherwise it goes to the top
                    // document.
                    val dispatchKeyEventJavaScript = """(function() {
    var cassandraIframe = document.getElementById('cassandra-iframe');
    if (
        cassandraIframe &&
        document.activeElement === cassandraIframe &&
        cassandraIframe.contentWindow &&
        cassandraIframe.contentWindow.document
    ) {
        cassandraIframe.contentWindow.document.dispatchEvent(
            new KeyboardEvent('keyup', { keyCode: 27 })
        );
    } else {
        document.dispatchEvent(
            new KeyboardEvent('keyup', { keyCode: 27 })
        );
    }
})();"""
                    binding.webView.evaluateJavascript(dispatchKeyEventJavaScript, null)
                }
            }
        })
    }

    private fun setupWebView() {
        // Engine flags are set first so they are in place before the WebView is configured and
        // used.
        setChromiumEngineFlags()

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Removing the window background avoids drawing it underneath the full-screen WebView.
        window.setBackgroundDrawable(null)

        val webSettings = binding.webView.settings
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.databaseEnabled = true
        webSettings.displayZoomControls = false
        // Lets the page start media playback without a user gesture, so deeplinked playback can
        // start by itself.
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Web accessibility: adjust the font when the users change it in the accessibility settings
        webSettings.textZoom = (resources.configuration.fontScale * 100).toInt()
        // Starts the page at 150 percent scale: (1.5 * 100).toInt() is 150.
        binding.webView.setInitialScale((1.5 * 100).toInt())
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.webViewClient = ITVWebViewClient(this@ITVActivity, binding.webView)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) {
                // When the page closes its window, the whole activity finishes.
                finish()
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                this@ITVActivity.let {
                    // Full-screen content from the page is placed on top of the decor view filling
                    // the window, and is remembered in mCustomView so onHideCustomView can remove
                    // the same view.
                    it.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    (it.window.decorView as FrameLayout).addView(
                        view,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER
                        )
                    )
                    mCustomView = view
                }
            }

            override fun onHideCustomView() {
                this@ITVActivity.let {
                    it.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    (it.window.decorView as FrameLayout).removeView(mCustomView)
                    mCustomView = null
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(TAG, "JS Console: ${consoleMessage.message()}")
                // Returning true marks the message as handled after it is sent to logcat.
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                Handler().post {
                    // Only the protected media ID resource is granted, whatever else the request
                    // asks for; the grant is posted to a handler rather than made inline.
                    request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
                }
            }
        }
    }

    private fun setupInAppPurchasing() {
        // Registered with the application context; the listener gets the WebView so purchase
        // results can be passed back to the page.
        PurchasingService.registerListener(
            applicationContext,
            ITVPurchasingListener(binding.webView)
        )
    }

    private fun setChromiumEngineFlags() {
        val engineOptions = ArrayList<String>()
        engineOptions.add("enable-system-key-events-processing")
        engineOptions.add("enable-awv-mode")
        engineOptions.add("amazon-player-type=exoplayer")
        engineOptions.add("use-metadata-from-player")

        try {
            // Looked up by reflection so the options are applied only where this WebView extension
            // class exists; on other WebView builds the lookup throws and the error is only
            // logged.
            val clazz = Class.forName("com.amazon.webview.extensions.WebViewExt")
            val setEngineOptions = clazz.getDeclaredMethod("setEngineOptions", List::class.java)
            setEngineOptions.invoke(clazz, engineOptions)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
    }

    private fun setupJavascriptBridge() {
        binding.webView.run {
            addJavascriptInterface(
                javascriptBridgeSignedInStatus,
                "AmazonFireTvBridgeSignedInStatus"
            )
            // Each bridge is given the WebView after registration so it can call back into the
            // page; the general info bridge also gets the loading screen so it can change its
            // visibility.
            javascriptBridgeSignedInStatus.setWebView(binding.webView)

            addJavascriptInterface(
                javascriptBridgePlaybackAPI,
                "AmazonFireTvBridgePlaybackAPI"
            )
            javascriptBridgePlaybackAPI.setWebView(binding.webView)

            addJavascriptInterface(
                javascriptBridgeGeneralInfo,
                "AmazonFireTvBridgeGeneralInfoAPI"
            )

            addJavascriptInterface(
                JavaScriptBridgeLogin(this@ITVActivity),
                "NetworkLoginBridge"
            )

            javascriptBridgeGeneralInfo.setWebView(binding.webView)
            javascriptBridgeGeneralInfo.setLoadingScreen(binding.loadingScreen.root)

            // Setup Javascript bridge for IAP.
            lifecycleScope.launch {
                // SKUs are read off the main thread; the IAP bridge is added only after reading
                // finishes, so pages that load before then will not have it.
                val skus = withContext(Dispatchers.IO) {
                    readSkusFromFile()
                }
                addJavascriptInterface(
                    JavascriptBridgeIAP(context, skus),
                    "AmazonFireTvBridgeIAP"
                )
            }
        }
    }

    /**
     * Public entry point that always hides the loading screen before loading the web player URL
     * from resources.
     */
    fun loadPageDefault() {
        binding.loadingScreen.root.visibility = View.GONE
        binding.webView.loadUrl(getString(R.string.web_player_url))
    }

    internal fun loadDeeplinkUrlToWebView(url: String) {
        binding.webView.loadUrl(url)
    }

    internal fun loadDeeplinkUrlWithPrefetchedData(
        deeplinkUrl: String,
        programmeJson: String,
        versionJson: String
    ) {
        // The normal client is created up front so the temporary client below can hand over to it.
        val itvWebViewClient = ITVWebViewClient(this@ITVActivity, binding.webView)
        binding.webView.webViewClient = (object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The temporary client serves only the first page start: it puts the normal client
                // back, forwards the event to it, and injects the prefetch object. Later
                // navigations get neither.
                binding.webView.webViewClient = itvWebViewClient
                itvWebViewClient.onPageStarted(view, url, favicon)
                // The JSON strings are pasted into the script verbatim as object literals, so each
                // must be valid JSON text or the script fails.
                val js = """
            window.AmazonFireTvBridgePrefetchAPI = {
                vodProduction: $versionJson,
                programme: $programmeJson
            };
        """
                view?.evaluateJavascript(js, null)
            }
        })
        binding.webView.loadUrl(deeplinkUrl)
    }

    /**
     * Set in onShowCustomView and cleared in onHideCustomView; non-null only while page content is
     * shown full screen.
     */
    private var mCustomView: View? = null

    internal suspend fun readSkusFromFile() = withContext(Dispatchers.IO) {
        val skus = mutableSetOf<String>()
        try {
            // Each line of the asset becomes one SKU; the set drops duplicates.
            assets.open("iap_skus.txt").bufferedReader().useLines { lines ->
                lines.forEach { skus.add(it) }
            }
        } catch (e: IOException) {
            // On a read error the failure is reported to Crashlytics and logged, and whatever SKUs
            // were read before it are still returned.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "Unable to read IAP SKUs from file", e)
        }
        skus
    }

    private fun requestAudioFocus() {
        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        // Asks for lasting focus on the music stream; a refusal is only logged and playback setup
        // goes on.
        val result = audioManager.requestAudioFocus(
            mAudioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e(TAG, "requestAudioFocus failed")
        }
    }

    private fun abandonAudioFocus() {
        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        val result = audioManager.abandonAudioFocus(mAudioFocusListener)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d(TAG, "successfully released audio focus")
        } else {
            Log.e(TAG, "failed to release audio focus")
        }
    }

    /**
     * Examples: an intent with a data URI counts as a deeplink; an intent with extras but no
     * contentDiscoveryType extra counts; an intent whose only extra is contentDiscoveryType and
     * that has no data does not; an intent with neither extras nor data does not.
     */
    private fun hasDeeplink(intent: Intent?): Boolean =
        intent != null &&
                ((intent.extras != null && !intent.hasExtra("contentDiscoveryType")) ||
                        intent.data != null)

    private fun setVersion() {}

    private fun hideLoadingScreenIfNeeded() {
        if (binding.loadingScreen.root.visibility == View.VISIBLE) {
            binding.loadingScreen.root.visibility = View.GONE
        }
    }

    private fun hideLoadingScreenAfterTimeout() {
        // Runs on the main looper 30000 ms, that is 30 seconds, after onCreate, and only hides the
        // loading screen if it is still visible.
        Handler(Looper.getMainLooper()).postDelayed({ hideLoadingScreenIfNeeded() }, 30000L)
    }

    private fun setCidIfNotExists() {
        // A null or empty stored cid is replaced with a new one; an existing cid is kept across
        // launches.
        if (sharedPreferencesHelper.getCid().isNullOrEmpty()) {
            sharedPreferencesHelper.setNewCid()
        }
    }
}
