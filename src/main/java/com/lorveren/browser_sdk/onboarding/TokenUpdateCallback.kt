// The Kindred SDK's answer to the offer wall's sign-in (in no file of the SDK copy), written from
// KindredWebViewActivity: with new tokens stored, the offer wall page loads when asked for; a refused sign-in fails it.
package com.lorveren.browser_sdk.onboarding

import com.lorveren.coreSdk.api.AuthServiceCallback

class TokenUpdateCallback(
    private val shouldLoadPage: Boolean,
    private val activity: KindredWebViewActivity,
) : AuthServiceCallback {

    override fun onSuccess() {
        if (shouldLoadPage) activity.loadOfferWallPage(activity.binding)
    }

    override fun onError() {
        OnOfferWallFailure(activity.binding, activity).invoke()
    }
}
