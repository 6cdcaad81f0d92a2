/*
 * Shows onboarding pages in a web view or, when started with the offer wall flag, an offer wall
 * page that needs a valid auth token. onCreate registers a JavaScript bridge and launches setup on
 * a main-thread coroutine scope. For the offer wall, setup builds the auth objects, then either
 * loads the page directly or fetches a fresh token through a callback. The bridge lets the page
 * close the screen, open settings or links, copy a coupon code and read tokens, which it hands out
 * only while pageUrl is on a configured site. onResume refreshes an expired token, and the three
 * flags survive instance state.
 */
package com.lorveren.browser_sdk.onboarding

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lorveren.browser_sdk.configuration.ConfigObject
import com.lorveren.browser_sdk.databinding.ActivityOnboardingBinding
import com.lorveren.browser_sdk.helpers.KindredFramework
import com.lorveren.browser_sdk.helpers.OnboardingSettings
import com.lorveren.coreSdk.api.AuthService
import com.lorveren.coreSdk.configuration.CoreConfiguration
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag
import com.lorveren.coreSdk.settings.CoreSettings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class KindredWebViewActivity : AppCompatActivity() {
    internal lateinit var binding: ActivityOnboardingBinding
    /**
     * Lazy, so OnboardingSettings is built on first use, after the activity exists as a context.
     */
    internal val onboardingSetting: OnboardingSettings by lazy { OnboardingSettings(context = this) }

    private var coreSettings: CoreSettings? = null
    internal var authService: AuthService? = null

    private var fromKindredAccessibilityService: Boolean = false
    /**
     * Read by onBackPressed to stop in-page back navigation; it is internal so other classes can
     * set it, and it is kept in saved state.
     */
    internal var isAtContinuePage = false
    private var offerWallOpened = false
    private val tokenParser = TokenParser()

    // The page the web view last started, noted by KindredWebViewClient; the bridge runs on its own thread,
    // where the web view itself may not be asked.
    @Volatile
    internal var pageUrl: String? = null

    /**
     * A getter, so every read asks onboardingSetting again instead of keeping one copy of the
     * links.
     */
    private val onboardingLinks: OnboardingSettings.OnboardPageLinks
        get() = onboardingSetting.getOnboardLinks()

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and the handler logs
     * uncaught errors instead of crashing; Main lets children touch views, and onDestroy cancels
     * the scope.
     */
    private val activityScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
                + CoroutineExceptionHandler { _, throwable ->
            handleError(throwable)
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        fromKindredAccessibilityService = intent.getBooleanExtra(
            FROM_SERVICE_KEY,
            false,
        )
        offerWallOpened =
            intent.getBooleanExtra(OFFER_WALL_OPENED, false)
        setContentView(binding.root)
        binding.onboardingWebview.apply {
            // Registered before setup loads any page, so the page sees the bridge as the global
            // object KindredAndroid.
            addJavascriptInterface(
                KindredAndroid(),
                "KindredAndroid",
            )
        }
        activityScope.launch {
            setup(binding)
        }
    }

    private fun configure(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // No cache, so each load of the onboarding or offer wall page goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.webViewClient = KindredWebViewClient(activity = this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The first progress event after the auth spinner replaces it with the page
                // progress bar; later events only update the value.
                if (binding.loadingAuthProgress.visibility == View.VISIBLE) {
                    binding.loadingAuthProgress.visibility = View.GONE
                    binding.onboardingPageProgress.visibility = View.VISIBLE
                }
                binding.onboardingPageProgress.progress = newProgress
            }
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    internal inline fun handleError(throwable: Throwable) {
        KindredLog.e(getClassTag(), "Activity scope cancelled with error $throwable")
    }

    private suspend fun initializeAuthConfig() {

        // With no core config, a toast is shown and authService stays null, which setup then
        // handles through the offer wall failure path.
        val coreConfig = ConfigObject.getCoreConfig()

        if (coreConfig == null) {
            Toast.makeText(this, "Error authenticating user", Toast.LENGTH_LONG).show()
            return
        }

        // CoreSettings is built on the IO dispatcher; the assignments below run back on the
        // calling dispatcher.
        val settings = withContext(Dispatchers.IO) {
            CoreSettings(this@KindredWebViewActivity, CoreConfiguration(coreConfig))
        }

        this.coreSettings = settings

        this.authService = AuthService(settings)
    }

    // JavaScript bridge exposed to the onboarding page
    inner class KindredAndroid {
        @JavascriptInterface
        fun close() {
            finish()
        }

        @JavascriptInterface
        fun navigateToSettings() {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            // Noted after the settings screen is started, so later code can tell the service was
            // turned on from onboarding.
            onboardingSetting.setIsActivatedFromOnboarding(true)
        }

        @JavascriptInterface
        fun onBackPress() {
            onBackPressed()
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getPartnerUserDetailsFromKindredExtension(): String {
            // Returned to the page as is, with no site check, unlike the token getter below.
            return onboardingSetting.getPartnerDetails()
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun getTokenFromKindredExtension(): String {
            // Tokens go only to the configured sites; any other page, or no page yet, gets the
            // empty JSON object "{}".
            return if (isOwnPage()) onboardingSetting.getAuthAndRefreshTokens() else "{}"
        }

        @JavascriptInterface
        fun openExternalURL(url: String) {
            launchBrowserUrl(url)
        }

        @JavascriptInterface
        fun isKindredExtensionActivated(): Boolean {
            return KindredFramework.isAccessibilityServiceEnabled(this@KindredWebViewActivity)
        }

        @JavascriptInterface
        fun sendDataToAndroid(jsonData: String) {
            kotlin.runCatching {
                val jsonObject = JSONObject(jsonData).getJSONObject("payload")
                val site = jsonObject.optString("site")
                if (site.isBlank()) {
                    KindredLog.e("KindredAndroid", "site missing in json object")
                    // runCatching is inline, so this return leaves sendDataToAndroid entirely, and
                    // neither the success nor the failure log runs.
                    return
                }

                val couponCode = jsonObject.optString("couponCode")
                if (couponCode.isBlank()) {
                    KindredLog.e("KindredAndroid", "site missing in json object")
                    return
                }

                val clipboard = this@KindredWebViewActivity.getSystemService(
                    Context.CLIPBOARD_SERVICE,
                ) as ClipboardManager
                val clip = ClipData.newPlainText("Coupon code", couponCode)
                clipboard.setPrimaryClip(clip)
                // The code is copied to the clipboard first, so it is already there when the site
                // opens.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site)))
            }.onSuccess {
                KindredLog.d(getClassTag(), "Successfully  launched browser")
            }.onFailure {
                KindredLog.d(getClassTag(), "Error on copy data $it")
            }
        }
    }

    // True when the page shown is on the site (scheme, host and port) of the onboarding or offer wall pages set.
    private fun isOwnPage(): Boolean {
        // A null pageUrl means no page has started yet, so nothing counts as own.
        val page = Uri.parse(pageUrl ?: return false)
        return listOfNotNull(onboardingLinks.homeUrl, onboardingLinks.welcomeUrl, onboardingSetting.getOfferWallUrl())
            .map { Uri.parse(it) }
            .any {
                it.host != null && it.scheme.equals(page.scheme, true) &&
                    it.host.equals(page.host, true) && it.port == page.port
            }
    }

    private fun launchBrowserUrl(url: String) {
        val launchUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(launchUrlIntent)
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler app is caught; other exceptions from startActivity propagate.
            KindredLog.e(getClassTag(), "No activity found to open url $e")
        }
    }

    /**
     * Loads the offer wall URL, or runs the failure handler when no offer wall URL is set.
     */
    internal fun loadOfferWallPage(binding: ActivityOnboardingBinding) {
        val invokeOfferWallFailure = OnOfferWallFailure(
            binding = binding,
            context = this,
        )

        val offerWallUrl = onboardingSetting.getOfferWallUrl()
        // With no offer wall URL set, the failure handler runs instead of loading a page.
        if (offerWallUrl == null) {
            invokeOfferWallFailure.invoke()
            return
        }

        binding.onboardingWebview.loadUrl(offerWallUrl)
    }

    internal fun setVisibility(
        binding: ActivityOnboardingBinding,
        shouldShowProgress: Boolean = true,
    ) {
        // true hides the web view behind the page progress bar; false shows the web view and hides
        // both progress views.
        if (shouldShowProgress) {
            binding.onboardingWebview.visibility = View.GONE
            binding.onboardingPageProgress.visibility = View.VISIBLE
        } else {
            binding.onboardingWebview.visibility = View.VISIBLE
            binding.onboardingPageProgress.visibility = View.GONE
            binding.loadingAuthProgress.visibility = View.GONE
        }
    }

    private suspend fun setup(binding: ActivityOnboardingBinding) {

        configure(binding.onboardingWebview)

        // Without the offer wall flag, only the home page is loaded, and no auth objects are
        // built.
        if (!offerWallOpened) {
            binding.onboardingWebview.loadUrl(onboardingLinks.homeUrl)
            return
        }

        binding.onboardingPageProgress.visibility = View.GONE
        binding.loadingAuthProgress.visibility = View.VISIBLE

        // The auth objects are built only if one is missing; if the build fails, authService stays
        // null and the check below ends in failure.
        if (coreSettings == null || authService == null) {
            initializeAuthConfig()
        }

        if (authService == null) {
            OnOfferWallFailure(binding = binding, context = this).invoke()
            return
        }

        if (coreSettings?.isAuthenticationSet() == true) {
            // A missing access token becomes "" and goes to isTokenExpired like any other value;
            // only an unexpired token skips the fetch.
            val authToken = onboardingSetting.accessToken ?: ""

            if (!tokenParser.isTokenExpired(authToken)) {
                loadOfferWallPage(binding)
                return
            }
        }

        // Reached when authentication is not set or the token is expired; the callback is told to
        // load the page once a token arrives.
        updateToken(shouldLoadPage = true)
    }

    private suspend fun updateToken(shouldLoadPage: Boolean = false) {
        if (authService == null) {
            return
        }

        // TokenUpdateCallback gets the activity and the load flag: setup passes true, and onResume
        // relies on the default false.
        authService?.fetchAuthToken(TokenUpdateCallback(shouldLoadPage = shouldLoadPage, activity = this))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        fromKindredAccessibilityService = savedInstanceState.getBoolean(
            FROM_SERVICE_KEY,
            false,
        )
        // isAtContinuePage is stored under ON_WELCOME_PAGE, the same key onSaveInstanceState
        // writes.
        isAtContinuePage =
            savedInstanceState.getBoolean(ON_WELCOME_PAGE, false)
        offerWallOpened =
            savedInstanceState.getBoolean(OFFER_WALL_OPENED, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(FROM_SERVICE_KEY, fromKindredAccessibilityService)
        outState.putBoolean(ON_WELCOME_PAGE, isAtContinuePage)
        outState.putBoolean(OFFER_WALL_OPENED, offerWallOpened)
    }

    override fun onBackPressed() {
        // Back moves through web history unless the continue page is showing, in which case the
        // activity handles it.
        if (binding.onboardingWebview.canGoBack() && !isAtContinuePage) {
            binding.onboardingWebview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        fromKindredAccessibilityService = intent?.getBooleanExtra(
            FROM_SERVICE_KEY,
            false,
        ) ?: false
        // Coming back from the accessibility service marks the welcome as shown and loads the
        // welcome page behind the progress bar.
        if (fromKindredAccessibilityService) {
            setVisibility(binding, shouldShowProgress = true)
            onboardingSetting.setHasShownOnboardingWelcome(true)
            binding.onboardingWebview.loadUrl(onboardingLinks.welcomeUrl)
        }
    }

    override fun onDestroy() {
        // Cancelled before super, so a pending setup or token refresh stops with the activity.
        activityScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // With no authentication set, the token counts as expired.
        val isExpired = if (coreSettings?.isAuthenticationSet() == true) {
            val authToken = onboardingSetting.accessToken ?: ""
            tokenParser.isTokenExpired(authToken)
        } else {
            true
        }

        // False until initializeAuthConfig has set both, so resumes before setup builds them skip
        // the refresh.
        val hasSetupTokens = coreSettings != null && authService != null
        // A refresh needs all three conditions; it runs in activityScope because updateToken
        // suspends.
        if (offerWallOpened && isExpired && hasSetupTokens) {
            activityScope.launch {
                binding.onboardingPageProgress.visibility = View.GONE
                binding.loadingAuthProgress.visibility = View.VISIBLE
                updateToken()
            }
        }
    }

    companion object {
        /**
         * These keys serve both as intent extras and as saved-state keys.
         */
        const val ON_WELCOME_PAGE = "onWelcomeScreen"
        const val FROM_SERVICE_KEY = "hasGrantedAccessibility"
        const val OFFER_WALL_OPENED = "opened_offer_wall"
    }
}
