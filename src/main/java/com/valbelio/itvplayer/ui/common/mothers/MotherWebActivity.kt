/*
 * Base for screens that load a URL from the view model into a WebView. MotherActivity.onCreate
 * builds the binding through initialiseView, then this onCreate sets the toolbar title and fetches
 * the URL. On success it sets the app cookie and then configures and loads the WebView; on error
 * it logs and finishes. finish is held back until viewModel.refreshUser() emits. The WebViewClient
 * reports page start and finish to the view model and catches the return-to-app URL.
 */
package com.valbelio.itvplayer.ui.common.mothers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.WebActivityBinding
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.utils.time.TimeUtils
import javax.inject.Inject

/**
 * Abstract base class for activities showing a web page.
 *
 * @param T an subclass of MotherWebViewModel
 */
abstract class MotherWebActivity<T : MotherWebViewModel> : MotherActivity() {

    companion object {
        /**
         * Compared by exact string equality in shouldOverrideUrlLoading, so any extra path or
         * query will not match.
         */
        const val RETURN_TO_APP_URL = "itvplayer://home"

        /**
         * Quoted parts are literal, so output looks like day, short month, year, hh:mm:ss, then
         * the text GMT.
         */
        @JvmField
        val COOKIE_DATE_FORMAT = "dd MMM yyyy HH':'mm':'ss 'GMT'"
    }

    @Inject
    lateinit var applicationProperties: ApplicationProperties

    @Inject
    lateinit var timeUtils: TimeUtils

    abstract var viewModel: T

    @get:StringRes
    abstract val titleResource: Int

    lateinit var binding: WebActivityBinding

    override fun finish() {
        // super.finish runs only once refreshUser emits a value. The error path in onCreate and
        // the back handling both pass through here as well.
        viewModel.refreshUser().subscribe { _ ->
            super.finish()
        }.addToDisposables()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled as a back press rather than as up navigation.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun initialiseView() {
        // Called from MotherActivity.onCreate, so the binding is set before setWebviewTitle runs.
        binding = DataBindingUtil.setContentView(this, R.layout.web_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWebviewTitle(titleResource)
        // Load the URL
        viewModel
                .fetchUrl()
                .subscribe(
                        { subscribeUrl ->
                            setupCookies()
                            // The cookie is set before loadUrl so that the first request already
                            // carries it.
                            setupWebView(subscribeUrl)
                        },
                        { t ->
                            DebugLog.e("MotherWebActivity", "error on fetching user $t")
                            finish()
                        }
                )
                .addToDisposables()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String) {
        // JavaScript and DOM storage are turned on before the client is attached and the page is
        // loaded.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.stoppedLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel.startedLoading()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from loading the return URL and leaves the
                // redirect to the view model; every other URL loads inside the WebView.
                return when (url) {
                    RETURN_TO_APP_URL -> {
                        viewModel.redirectToApp()
                        true
                    }
                    else -> false
                }
            }
        }
        binding.webView.loadUrl(url)
    }

    fun setWebviewTitle(@StringRes title: Int) {
        // The binding must already exist; this is only called after initialiseView.
        val toolbar = binding.toolbarLayout.toolbar
        setUpToolbar(toolbar, true, title)
    }

    /**
     * Setups up a Cookie alongside the webView to identify the user as a mobile application.
     */
    fun setupCookies() {
        // Cookie expiry: 20 minutes added
        val serverTimePlus20Minutes = timeUtils.addMinutes(
                20)
        // Builds a cookie string like "Itv.App=Android; Expires=" followed by the time twenty
        // minutes ahead, formatted with COOKIE_DATE_FORMAT.
        val expiryDate = StringBuilder("Itv.App=Android; Expires=")
                .append(timeUtils.format(serverTimePlus20Minutes, COOKIE_DATE_FORMAT))
                .toString()
        val cookieManager = CookieManager.getInstance()
        // This wipes every cookie the WebView holds for all domains, not just the subscription
        // domain, before the single app cookie is set.
        cookieManager.removeAllCookie() // clear existing cookies
        cookieManager.setCookie(applicationProperties.subscriptionCookieDomain, expiryDate)
    }
}
