/*
 * Hosts a WebView that loads an experience's embed URL and links its JavaScript to native code
 * through a communication bridge exposed to the page as "evratoSdk". A view built with core, URL
 * handler and configuration runs initialise at once; a view inflated from XML must call initialise
 * before load, identify, storage access or destroy, because those read lateinit fields. load moves
 * the state machine to loading and starts a background job that builds the URL with the bridge id
 * and loads it on the main thread. WebViewClient callbacks and bridge messages drive the state
 * machine, whose changes are mirrored to the loading view, while storage and share requests from
 * the page are answered over the bridge.
 */
package co.evrato.sdk.launcherkit

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.enums.Logger
import co.evrato.sdk.common.extensions.URLExtensions
import co.evrato.sdk.common.interfaces.Communicable
import co.evrato.sdk.common.interfaces.IdentifyKitApi
import co.evrato.sdk.common.models.ErrorType
import co.evrato.sdk.common.utils.Execute
import co.evrato.sdk.core.Core
import co.evrato.sdk.launcherkit.comm.CommunicationBridge
import co.evrato.sdk.launcherkit.comm.CommunicationBridgeListener
import co.evrato.sdk.launcherkit.comm.JSEvaluator
import co.evrato.sdk.launcherkit.comm.SdkCommunicationBridge
import co.evrato.sdk.launcherkit.delegate.ExperienceCommsBridgeDelegate
import co.evrato.sdk.launcherkit.delegate.IdentifyCommsBridgeDelegate
import co.evrato.sdk.launcherkit.extensions.MapExtensions
import co.evrato.sdk.launcherkit.model.Message
import co.evrato.sdk.launcherkit.model.MessageKeys
import co.evrato.sdk.launcherkit.model.MessageResult
import co.evrato.sdk.launcherkit.storage.SharedStorage
import co.evrato.sdk.launcherkit.util.ExperienceViewCookieHandler
import co.evrato.sdk.launcherkit.util.ExperienceViewShareHandler
import co.evrato.sdk.launcherkit.util.logger

import java.net.URL
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExperienceView : FrameLayout, Communicable, LifecycleEventObserver {

    /**
     * Holds the latest URL-building coroutine so a new load or destroy can cancel it.
     */
    private var loadRequestJob: Job? = null
    private lateinit var experienceURLHandler: ExperienceURLHandler
    /**
     * Invoked for every touch on the WebView; its return value is ignored, so it can observe
     * touches but not consume them.
     */
    var experienceOnTouchListener: OnTouchListener? = null

    /**
     * Receives loading, message, share, size and error callbacks; destroy clears it.
     */
    var listener: ExperienceViewListener? = null
    private lateinit var core: Core
    internal lateinit var sharedStorage: SharedStorage
    /**
     * Posts to the WebView so evaluateJavascript runs on the UI thread; if the call throws, the
     * error is logged and completion is never invoked.
     */
    private val jsEvaluator: JSEvaluator = JSEvaluator { script, completion ->
        webView.post {
            try {
                webView.evaluateJavascript(script) { result -> completion.invoke(result) }
            } catch (e: Exception) {
                logger.error("Failed to evaluateJavascript = $script, error message = $e")
            }
        }
    }
    private lateinit var communicationBridge: CommunicationBridge

    /**
     * Stays null unless configuration.supportsLoadingState is true, so every use of it is
     * null-safe.
     */
    internal var loadingViewHandler: LoadingViewHandler? = null

    /**
     * Created when the view is constructed, before initialise runs, so it exists even for a view
     * inflated from XML.
     */
    internal val webView = WebView(context)
    internal val experienceViewStateMachine = ExperienceViewStateMachine()

    /**
     * Starts as a default configuration and is replaced by the one passed to initialise.
     */
    var configuration = ExperienceConfiguration()

    val state: ExperienceViewState get() = experienceViewStateMachine.getCurrentState()


    /**
     * Whether the data in the experience's shared storage is kept persistently.
     */
    var isStoragePersistent: Boolean
        get() = sharedStorage.isPersistent
        set(enable) {
            // Throws if sharedStorage has not been set yet, which is the case before initialise.
            sharedStorage.isPersistent = enable
        }


    /**
     * The embed URL of the experience, with the bridge id appended; null until it has been built.
     */
    var request: URL? = null
        /**
         * Set only by loadRequest and cleared by destroy; reload uses null here to mean nothing
         * has been loaded yet.
         */
        private set

    /**
     * The user's identify object, handed to the identify bridge of the experience.
     */
    var identify: IdentifyKitApi? = null
        set(value) {
            field = value

            // Each assignment creates and registers a new delegate on the bridge;
            // communicationBridge is lateinit, so assigning before initialise throws.
            identifyCommsBridgeDelegate = IdentifyCommsBridgeDelegate(communicationBridge).also {
                it.identify = field
                communicationBridge.registerDelegate(it)
            }
        }

    private var identifyCommsBridgeDelegate: IdentifyCommsBridgeDelegate? = null

    // Derived from the host and project UUID of the core's options
    val experienceId: String by lazy {
        // Computed once, on first access, and cached; initialise sets core before reading it
        // through SharedStorage.
        if (this::core.isInitialized) {
            val options = core.options
            (options.host.hashCode() * 31 + options.projectUUID.hashCode()).toString()
        } else {
            // Reached if experienceId is read before initialise, for example by calling destroy on
            // a view inflated from XML that was never initialised.
            error("EvratoSDk Core is not initialized")
        }
    }

    /**
     * Forwards every state change to the loading view on the main thread, so the state machine may
     * change state from any thread.
     */
    private val stateMachineListener = object : ExperienceViewStateMachine.Listener {
        override fun onStateChange(
            previousState: ExperienceViewState,
            newState: ExperienceViewState
        ) {
            Execute.onMainThread {
                loadingViewHandler?.state = newState
            }
        }
    }

    constructor(
        context: Context,
        core: Core,
        urlHandler: ExperienceURLHandler,
        configuration: ExperienceConfiguration
    ) : super(context, null) {
        // Property initialisers, including commsBridgeListener and coroutineExceptionHandler
        // further down, run before this body, so they are ready when initialise uses them.
        initialise(core, configuration, urlHandler)
    }

    // This initialiser is only used when instantiating ExperienceView from XML
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    internal fun initialise(
        core: Core,
        configuration: ExperienceConfiguration,
        urlHandler: ExperienceURLHandler
    ) {
        this.core = core
        this.configuration = configuration
        this.experienceURLHandler = urlHandler

        // A storage object assigned earlier, such as by a previous initialise call on the same
        // view, is kept rather than replaced.
        if (!this::sharedStorage.isInitialized) {
            sharedStorage = SharedStorage(context, experienceId)
        }

        // Each initialise call creates a new bridge with a random id; loadRequest appends that id
        // to the URL as micBridgeId.
        communicationBridge = SdkCommunicationBridge(
            jsEvaluator,
            commsBridgeListener,
            UUID.randomUUID().toString()
        )

        // Registers the experience delegate, which routes incoming page messages to
        // commsBridgeListener.
        registerCommsBridgeDelegates()

        initialiseExperience()
    }

    private fun initialiseExperience() {
        id = View.generateViewId()
        // WebView debugging is a process-wide setting, so this line affects every WebView in the
        // app.
        WebView.setWebContentsDebuggingEnabled(Logger.debugEnabled)
        experienceViewStateMachine.setStateMachineListener(stateMachineListener)
        communicationBridge.setInternalListener {}
        // Makes the bridge object reachable from page JavaScript under the name evratoSdk.
        webView.addJavascriptInterface(communicationBridge, "evratoSdk")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Lets media start without a user gesture.
        webView.settings.mediaPlaybackRequiresUserGesture = false

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onEndLoading(this@ExperienceView)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                logger.log("Loading Embed Url: $url")
                // Each page start, including reloads, returns the state machine to loading with
                // the URL that started.
                experienceViewStateMachine.transitionToLoading(url)
                listener?.onStartLoading(this@ExperienceView)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                val e = EvratoSdkError(
                    ErrorType.FAILED_TO_LOAD_RESOURCE, null, mapOf(
                        "request" to request?.url,
                        "errorCode" to error.errorCode,
                        "errorDescription" to error.description
                    )
                )

                // Only main-frame failures reach the listener as load failures; subresource
                // failures are just logged. In both cases the error is recorded and the state
                // machine is told which kind it was.
                if (request?.isForMainFrame == true) {
                    listener?.onFailLoading(this@ExperienceView, e)
                } else {
                    logger.error(e.toString())
                }

                loadingViewHandler?.apply {
                    // The loading view keeps the most recent description, falling back to "Unknown
                    // error" when none is given.
                    lastKnownError = error.description?.toString() ?: "Unknown error"
                }

                experienceViewStateMachine.transitionToError(
                    request?.isForMainFrame == true,
                    request?.url.toString()
                )
            }
        }


        // Calls the external listener, then performClick, then returns the WebView's own
        // onTouchEvent result, so scrolling and taps in the page keep working.
        webView.setOnTouchListener { v, event ->
            experienceOnTouchListener?.onTouch(v, event)
            v.performClick()
            v.onTouchEvent(event)
        }

        ExperienceViewCookieHandler.acceptCookieFor(webView)

        // Either option needs multi-window support. When both are false, the page cannot open
        // windows and the simple chrome client is used.
        val experienceWebChromeClient = configuration.launchesURLsWithBlankTargetToChrome ||
                configuration.allowsPopupBehavior

        webView.settings.setSupportMultipleWindows(experienceWebChromeClient)
        webView.settings.javaScriptCanOpenWindowsAutomatically = experienceWebChromeClient
        webView.webChromeClient = if (experienceWebChromeClient) {
            ExperienceWebChromeClient(
                object : ExperienceWebChromeClientListener {
                    override fun onError(experienceViewException: ExperienceViewException) {
                        listener?.onExperienceError(this@ExperienceView, experienceViewException)
                    }
                },
                configuration.allowsPopupBehavior
            )
        } else {
            ExperienceSimpleWebChromeClient()
        }

        configuration.backgroundColor?.let {
            webView.setBackgroundColor(it)
        }
        // The WebView is added first, so the loading container added in
        // configureLoadingAndErrorViews sits above it.
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        configureLoadingAndErrorViews()
        // The view starts in the loading state, even before any URL has been requested.
        experienceViewStateMachine.transitionToLoading()
    }

    /**
     * Default loading and error views are written into the configuration only when the caller has
     * not supplied providers. They are inflated with a Material light theme and given the
     * configured background colour. The refresh action reloads the experience.
     */
    private fun configureLoadingAndErrorViews() {
        if (configuration.supportsLoadingState) {
            val backgroundColor = configuration.backgroundColor
            val themeWrapper = ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Theme_MaterialComponents_Light
            )
            loadingViewHandler = LoadingViewHandler(FrameLayout(context), configuration)
            addView(
                loadingViewHandler?.container,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            )

            if (configuration.loadingViewProvider == null) {
                configuration.loadingViewProvider = {
                    View.inflate(themeWrapper, R.layout.launcher_loading_view, null).apply {
                        backgroundColor?.let { setBackgroundColor(it) }
                    }
                }
            }
            if (configuration.errorViewProvider == null) {
                configuration.errorViewProvider = { _ ->
                    View.inflate(themeWrapper, R.layout.launcher_error_view, null).apply {
                        backgroundColor?.let { setBackgroundColor(it) }
                    }
                }
            }
            loadingViewHandler?.setOnRefreshListener {
                reload()
            }
        }
    }

    /**
     * The scope and dispatcher are parameters so they can be replaced; by default each call builds
     * a new IO scope whose exception handler sends failures to onLoadingError.
     */
    private fun loadRequest(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler),
        mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    ) {

        // Cancels any load still building a URL, so only the most recent call goes on to loadUrl.
        loadRequestJob?.cancel()

        loadRequestJob = scope.launch {
            val embedUrl = experienceURLHandler.getEmbedURL(core.options)
            val micBridgeId = communicationBridge.getBridgeId()
            // Adds the query pair micBridgeId=<bridge id> to the embed URL and stores the result
            // in request.
            request = with(URLExtensions) { embedUrl.appendQuery("micBridgeId" to micBridgeId) }
            withContext(mainDispatcher) {
                request?.let {
                    Execute.onMainThread {
                        webView.loadUrl(it.toString())
                    }
                }
            }
        }
    }

    /**
     * Sets the loading state before the background job starts, so the loading view is shown while
     * the URL is being built.
     */
    internal fun load() {
        experienceViewStateMachine.transitionToLoading()
        loadRequest()
    }

    private fun registerCommsBridgeDelegates() {
        val experienceCommsBridgeDelegate = ExperienceCommsBridgeDelegate(commsBridgeListener)
        communicationBridge.registerDelegate(experienceCommsBridgeDelegate)
    }

    /**
     * Releases all resources held by the ExperienceView.
     *
     * After calling this method, do not reuse this instance.
     */
    fun destroy() {
        // Teardown order matters: pending loads are cancelled and bridge delegates removed before
        // the WebView is stopped, blanked and destroyed, so no late callback reaches a dead
        // WebView.
        logger.log("Destroying Experience $experienceId")
        loadRequestJob?.cancel()
        communicationBridge.clearDelegates()

        webView.apply {
            stopLoading()
            clearHistory()
            clearFormData()
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }

        identify = null
        listener = null
        request = null
        loadRequestJob = null
        identifyCommsBridgeDelegate = null
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Every storage handler answers the page with a result of success or failure and echoes the
     * key; exceptions become failure replies with the error text, so a request always gets an
     * answer.
     */
    private val commsBridgeListener: CommunicationBridgeListener = object :
        CommunicationBridgeListener {
        override fun onMessage(message: Message) {
            listener?.onMessage(this@ExperienceView, message)
        }


        override fun onShare(message: Message) {
            try {
                // Converts the payload into share content; a payload that cannot be converted
                // throws and ends up in the catch block below.
                val shareData = with(MapExtensions) { message.payload.toShareContent() }
                listener?.onShare(this@ExperienceView, shareData)

                // The listener is told first; the system share sheet opens only when the
                // configuration asks for it.
                if (configuration.showsDefaultShareSheet) {
                    ExperienceViewShareHandler.openShareSheet(context, shareData)
                }

                respondToSDKRequest(
                    message, mapOf(
                        MessageKeys.result to MessageResult.success
                    )
                )
            } catch (e: Exception) {
                // Any exception from conversion, the listener or the share sheet is reported to
                // the listener and answered as a failure.
                listener?.onExperienceError(this@ExperienceView, ExperienceViewException(e))
                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.result to MessageResult.failure,
                        MessageKeys.error to e.message.toString()
                    )
                )
            }
        }

        override fun onStorageClear(message: Message) {
            try {
                sharedStorage.clear()

                respondToSDKRequest(
                    message,
                    mapOf(MessageKeys.result to MessageResult.success)
                )
            } catch (exception: Exception) {
                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.result to MessageResult.failure,
                        MessageKeys.error to exception.toString()
                    )
                )
            }
        }

        override fun onStorageRead(message: Message, key: String) {
            try {
                // Whatever the storage returns is sent back under MessageKeys.value along with the
                // key.
                val value = sharedStorage.read(key)

                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.key to key,
                        MessageKeys.result to MessageResult.success,
                        MessageKeys.value to value
                    )
                )
            } catch (exception: Exception) {
                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.key to key,
                        MessageKeys.result to MessageResult.failure,
                        MessageKeys.error to exception.toString()
                    )
                )
            }
        }

        override fun onStorageRemove(message: Message, key: String) {
            try {
                sharedStorage.remove(key)
                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.key to key,
                        MessageKeys.result to MessageResult.success
                    )
                )
            } catch (exception: Exception) {
                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.key to key,
                        MessageKeys.result to MessageResult.failure,
                        MessageKeys.error to exception.toString()
                    )
                )
            }
        }

        override fun onStorageWrite(message: Message, key: String, value: String) {
            try {
                sharedStorage.write(key, value)

                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.key to key,
                        MessageKeys.result to MessageResult.success
                    )
                )

            } catch (exception: Exception) {
                respondToSDKRequest(
                    message,
                    mapOf(
                        MessageKeys.key to key,
                        MessageKeys.result to MessageResult.failure,
                        MessageKeys.error to exception.toString()
                    )
                )
            }

        }

        override fun onReady() {
            listener?.onReady(this@ExperienceView)
        }

        override fun onUILoaded() {
            listener?.onUILoaded(this@ExperienceView)
            // The page reporting that its UI has loaded is what moves the state machine to loaded;
            // onPageFinished alone does not.
            experienceViewStateMachine.transitionToLoaded()
        }


        override fun onMoreDataRequested() {
            listener?.onMoreDataRequested(this@ExperienceView)
        }

        override fun onIntrinsicSizeChanged(width: Float, height: Float) {
            listener?.onIntrinsicSizeChanged(this@ExperienceView, width, height)
            // The listener always sees the new size; the view resizes itself only when
            // autoresizesHeight is set.
            if (configuration.autoresizesHeight) {
                autoresizeHeight(height)
            }
        }
    }

    /**
     * Treats newHeight as dp and converts it to pixels, despite the variable name; for example,
     * 300 dp at a density of 2.0 becomes 600 px. The change is posted so layout params are updated
     * on the UI thread, and it applies to both the WebView and the loading container.
     */
    internal fun autoresizeHeight(newHeight: Float) {
        val heightInDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            newHeight,
            resources.displayMetrics
        ).roundToInt()

        post {
            webView.layoutParams = webView.layoutParams.apply { height = heightInDp }
            loadingViewHandler?.container?.apply {
                layoutParams = layoutParams.apply {
                    height = heightInDp
                }
            }
        }
    }

    /**
     * Requests sent here are tagged with the user source; sendSDKRequest sends the same kind of
     * request tagged as sdk.
     */
    override fun sendRequest(
        action: String,
        payload: Map<String, Any>,
        timeout: Long,
        completion: (Result<Map<String, Any>>) -> Unit
    ) {
        communicationBridge.sendRequest(
            action,
            payload,
            Message.MessageSource.user,
            timeout,
            completion
        )
    }

    fun respondToRequest(message: Message, payload: Map<String, Any>) {
        communicationBridge.respondToRequest(message, payload, Message.MessageSource.user)
    }

    internal fun sendSDKRequest(
        action: String,
        payload: Map<String, Any>,
        timeout: Long = 5000,
        completion: (Result<Map<String, Any>>) -> Unit
    ) {
        communicationBridge.sendRequest(
            action,
            payload,
            Message.MessageSource.sdk,
            timeout,
            completion
        )
    }

    /**
     * Answers a request from the page with the sdk source; the payload allows only string values.
     */
    internal fun respondToSDKRequest(message: Message, payload: Map<String, String>) {
        communicationBridge.respondToRequest(message, payload, Message.MessageSource.sdk)
    }

    internal fun sendSDKMessage(action: String, payload: Map<String, Any>) {
        communicationBridge.sendMessage(action, payload, Message.MessageSource.sdk)
    }

    override fun sendMessage(action: String, payload: Map<String, Any?>) {
        communicationBridge.sendMessage(action, payload, Message.MessageSource.user)
    }

    /**
     * With no URL built yet, a full load runs, which also builds the URL; otherwise the WebView
     * reloads its current page on the main thread.
     */
    fun reload() {
        if (request == null) {
            load()
        } else {
            Execute.onMainThread {
                webView.reload()
            }
        }
    }

    fun requestMoreData() {
        // Tells the page, as an sdk message with an empty payload, that more data is wanted.
        sendSDKMessage("onMoreDataRequested", emptyMap())
    }

    fun goBack() {
        webView.goBack()
    }

    fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    /**
     * Lets the experience show its videos in full screen inside [activity].
     */
    fun allowFullScreenVideosInActivity(activity: Activity) {
        // Posted so the change happens on the UI thread. It replaces the chrome client installed
        // during initialise with a full-screen one that reports full-screen changes to the
        // listener.
        post {
            val listener = object : ExperienceWebChromeClientListener {
                override fun onDisplayedFullScreenChanged(isFullScreen: Boolean) {
                    this@ExperienceView.listener?.onDisplayedFullScreenChanged(
                        this@ExperienceView,
                        isFullScreen
                    )
                }
            }
            webView.webChromeClient = ExperienceWebChromeClientFullScreen(
                activity,
                listener,
                configuration.allowsPopupBehavior
            )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Destroys the view and then stops observing, so no further lifecycle events reach a
            // destroyed instance.
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
                source.lifecycle.removeObserver(this)
            }

            // Pause and resume are passed to the WebView so page activity follows the host's
            // lifecycle.
            Lifecycle.Event.ON_PAUSE -> webView.onPause()
            Lifecycle.Event.ON_RESUME -> webView.onResume()
            else -> Unit
        }
    }

    /**
     * Used as loadRequest's default handler, so failures while building the URL go to
     * onLoadingError.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> onLoadingError(throwable) }

    internal fun onLoadingError(throwable: Throwable) {
        // Moves to the embed-URL error state before the listener is told, so the loading view
        // already shows the error.
        experienceViewStateMachine.transitionToErrorLoadingEmbedUrl()
        // Other throwables are wrapped, so the listener always receives a EvratoSdkError.
        val error = throwable as? EvratoSdkError ?: EvratoSdkError(
            ErrorType.FAILED_TO_LOAD_RESOURCE, Exception(throwable)
        )
        // The listener is always called on the main thread, even though the failure happens on the
        // IO job.
        Execute.onMainThread {
            listener?.onFailLoading(this@ExperienceView, error)
        }
    }
}
