// The Kindred SDK's onboarding web view client (in no file of the SDK copy), written from KindredWebViewActivity:
// once a page has loaded it shows the web view in place of the progress bars, and notes whether the page is the
// welcome page (where back closes the screen rather than going back). It notes each page it starts, whose site the
// screen's bridge checks before it hands out the user's tokens.
package com.lorveren.browser_sdk.onboarding

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class KindredWebViewClient(private val activity: KindredWebViewActivity) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.pageUrl = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.isAtContinuePage = url == activity.onboardingSetting.getOnboardLinks().welcomeUrl
        activity.setVisibility(activity.binding, shouldShowProgress = false)
    }
}
