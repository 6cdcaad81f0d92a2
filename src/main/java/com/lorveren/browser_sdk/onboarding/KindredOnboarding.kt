/*
 * Stores onboarding and offer-wall settings and opens the screens that use them. The setup calls
 * check their input and then save it through OnboardingSettings, and setupOfferWall also updates
 * ConfigObject. launchOfferWall and launchOnboarding open the same KindredWebViewActivity and
 * differ only in a boolean extra. launchOnboardingDeepLink reads back the deep link that
 * setOnboardingLinks saved, so that call must come first.
 */
package com.lorveren.browser_sdk.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.lorveren.browser_sdk.configuration.ConfigObject
import com.lorveren.browser_sdk.configuration.KindredApiConfiguration
import com.lorveren.browser_sdk.helpers.OnboardingSettings
import com.lorveren.browser_sdk.helpers.URLHelper
import com.lorveren.coreSdk.helpers.KindredLog

import java.util.regex.Pattern

object KindredOnboarding {

    /**
     * The blank check runs first, so URLHelper.isValidURL only ever gets non-blank input.
     */
    private fun isValidUrl(urlString: String): Boolean {
        return urlString.isNotBlank() && URLHelper.isValidURL(urlString)
    }

    private fun setOfferWallLink(context: Context, offerWallUrl: String) {
        val onboardingSettings = OnboardingSettings(context)
        onboardingSettings.setOfferWallUrl(offerWallUrl)
    }

    @JvmStatic
    fun Context.setupOfferWall(apiConfig: KindredApiConfiguration, offerWallUrl: String) {
        // The core configuration is updated before the offer wall URL is saved.
        ConfigObject.updateConfig(apiConfig.toCoreApiConfiguration())
        setOfferWallLink(this, offerWallUrl)
    }

    @JvmStatic
    fun Context.setupOnboarding(
        homeUrl: String,
        activationWelcomeUrl: String,
        deepLinkUrl: String = ""
    ) {
        // Forwards to setOnboardingLinks, so the same checks apply; an omitted deep link is passed
        // on as an empty string.
        KindredOnboarding.setOnboardingLinks(this, homeUrl, activationWelcomeUrl, deepLinkUrl)
    }

    /**
     * Launches the offer wall screen
     */
    fun launchOfferWall(context: Context) {
        val intent = Intent(context, KindredWebViewActivity::class.java).apply {
            // True selects the offer wall, and launchOnboarding passes false.
            putExtra("opened_offer_wall", true)
        }
        context.startActivity(intent)
    }

    /**
     * Launches the onboarding screen
     */
    fun launchOnboarding(context: Context) {
        val intent = Intent(context, KindredWebViewActivity::class.java).apply {
            putExtra("opened_offer_wall", false)
        }
        context.startActivity(intent)
    }

    /**
     * Launches the app with onboarding from a deeplink.
     * Note that this function will work only for the same application which it was registered in.
     */
    fun launchOnboardingDeepLink(context: Context) {
        val onboardingSettings = OnboardingSettings(context)
        val onboarding = onboardingSettings.getOnboardLinks()

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(onboarding.deepLinkUrl))
        intent.setPackage(context.packageName) // Ensure the same package

        // If no activity in this package handles the URI, nothing starts and nothing is logged.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun setOnboardingLinks(
        context: Context,
        homeUrl: String,
        activationWelcomeUrl: String,
        deepLinkUrl: String = ""
    ) {
        // homeUrl is checked first, so if both URLs are invalid only its error is logged;
        // deepLinkUrl is saved without a check.
        if (isValidUrl(homeUrl)) {
            if (isValidUrl(activationWelcomeUrl)) {
                val onboardingSettings = OnboardingSettings(context)
                onboardingSettings.updateOnboardingPages(homeUrl, activationWelcomeUrl, deepLinkUrl)
            } else {
                KindredLog.e("KindredOnboarding", "activationWelcomeUrl isn't a valid url")
            }
        } else {
            KindredLog.e("KindredOnboarding", "homeUrl isn't a valid url")
        }
    }

    /**
    Sets a regex auto detection pattern for onboarding via intents.
    For the regex validation uses Java's [Pattern.compile].
     */
    fun Context.setValidIntentPattern(patternString: String) {
        if (patternString.isBlank()) {
            KindredLog.e("KindredOnboarding", "$patternString must not be empty")
            return
        }


        // Compiling before saving means a pattern that fails to compile throws before it is
        // stored, and the failure is only logged at debug level.
        runCatching {
            Pattern.compile(patternString)

            val onboardingSettings = OnboardingSettings(this)
            onboardingSettings.setOnboardingPattern(patternString)
        }.onFailure {
            KindredLog.d("KindredOnboarding", "Invalid regex pattern ${it.message}")

        }
    }
}
