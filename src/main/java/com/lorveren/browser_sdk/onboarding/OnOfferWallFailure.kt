// The Kindred SDK's offer wall failure (in no file of the SDK copy), written from KindredWebViewActivity: with no offer
// wall page, or no sign-in for it, the screen stops its progress and tells the user.
package com.lorveren.browser_sdk.onboarding

import android.content.Context
import android.view.View
import android.widget.Toast
import com.lorveren.browser_sdk.databinding.ActivityOnboardingBinding
import com.lorveren.coreSdk.helpers.KindredLog

class OnOfferWallFailure(private val binding: ActivityOnboardingBinding, private val context: Context) {

    operator fun invoke() {
        KindredLog.e("OnOfferWallFailure", "The offer wall could not be opened")
        binding.loadingAuthProgress.visibility = View.GONE
        binding.onboardingPageProgress.visibility = View.GONE
        Toast.makeText(context, "The offers could not be opened", Toast.LENGTH_LONG).show()
    }
}
