// The Kindred SDK's onboarding web view client (in no file of the SDK copy), written from KindredWebViewActivity:
// once a page has loaded it shows the web view in place of the progress bars, and notes whether the page is the
// welcome page (where back closes the screen rather than going back).
package com.lorveren.browser_sdk.onboarding

import android.webkit.WebView
import android.webkit.WebViewClient

class KindredWebViewClient(private val activity: KindredWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.isAtContinuePage = url == activity.onboardingSetting.getOnboardLinks().welcomeUrl
        activity.setVisibility(activity.binding, shouldShowProgress = false)
    }
}
