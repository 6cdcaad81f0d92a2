/*
 * Persists onboarding state through the inherited AuthCoreSettings key/value store. This covers
 * the welcome and activation flags, the impact-tracking action, the offer-wall and onboarding page
 * URLs, and an intent pattern string. The impact action is kept as a type key and a link key plus
 * a separate enabled flag, and is rebuilt into an ImpactActionType on read. The token and partner
 * getters serialize current auth and user values into JSON strings.
 */
package com.lorveren.browser_sdk.helpers

import android.content.Context
import com.lorveren.browser_sdk.onboarding.TokenParser
import com.lorveren.coreSdk.settings.AuthCoreSettings
import org.json.JSONObject

class OnboardingSettings(context: Context) : AuthCoreSettings(context) {
    companion object {
        private const val ONBOARDING_HOME_URL = "onboarding_home_url"
        private const val ONBOARDING_WELCOME_URL = "onboarding_welcome_url"
        private const val ONBOARDING_DEEPLINK_URL = "onboarding_deeplink_url"
        private const val ONBOARDING_OFFER_WALL_URL = "onboarding_offer_wall_url"
        private const val FROM_ONBOARDING_PAGE = "activatedFromOnboardingScreen"
        private const val SHOWN_ONBOARDING_WELCOME = "shownOnboardingWelcome"
        private const val ONBOARDING_VALID_INTENT_PATTERN = "onboarding_valid_intent_pattern_text"

        private const val kkImpactActionType = "KKTrackImpactActionType"
        private const val kkImpactActionLink = "KKTrackImpactActionLink"
        private const val kkEnableTrackImpact = "KKTrackImpactEnabled"
    }

    fun hasShownOnboardingWelcome() =
        getItemBoolean(SHOWN_ONBOARDING_WELCOME, false)

    fun setHasShownOnboardingWelcome(hasShown: Boolean) =
        setItem(SHOWN_ONBOARDING_WELCOME, hasShown)

    fun isActivatedFromOnboarding() = getItemBoolean(FROM_ONBOARDING_PAGE, false)

    fun setIsActivatedFromOnboarding(fromOnboarding: Boolean) =
        setItem(FROM_ONBOARDING_PAGE, fromOnboarding)

    fun getImpactActionEnabled() =
        getItemBoolean(key = kkEnableTrackImpact, defaultValue = false)

    fun setImpactActionEnabled(isEnabled: Boolean) =
        setItem(kkEnableTrackImpact, isEnabled)

    /**
     * Returns null when the stored type matches neither constant or when the link is missing. For
     * example, type "OpenApp" with link "com.shop" yields OpenApp("com.shop").
     */
    fun getImpactAction(): ImpactActionType? {
        val actionType = getItem(kkImpactActionType, null)
        val actionLink = getItem(kkImpactActionLink, null)

        val impactAction = if (actionType == ImpactActionType.OPEN_BROWSER)
            ImpactActionType.OpenUrl(actionLink ?: return null)
        else if (actionType == ImpactActionType.OPEN_APP)
            ImpactActionType.OpenApp(actionLink ?: return null)
        else
            null

        return impactAction
    }

    /**
     * Writes the enabled flag, type and link in that order. The type and link keys must be set
     * together, because getImpactAction reads both to rebuild the action.
     */
    fun setImpactAction(isEnabled: Boolean, impactActionType: ImpactActionType) {
        val impactActionName = impactActionType.name
        val impactActionLink = impactActionType.value

        this.setItem(kkEnableTrackImpact, isEnabled)
        this.setItem(kkImpactActionType, impactActionName)
        this.setItem(kkImpactActionLink, impactActionLink)
    }

    fun setOfferWallUrl(siteUrl: String) =
        setItem(ONBOARDING_OFFER_WALL_URL, siteUrl)

    fun getOfferWallUrl() =
        getItem(ONBOARDING_OFFER_WALL_URL)

    /**
     * Overwrites all three page URLs on every call. Omitting deepLinkUrl stores an empty string
     * and so clears any earlier deep link.
     */
    fun updateOnboardingPages(homeUrl: String, activationConfirmedUrl: String, deepLinkUrl: String = "") {
        setItem(ONBOARDING_HOME_URL, homeUrl)
        setItem(ONBOARDING_WELCOME_URL, activationConfirmedUrl)
        setItem(ONBOARDING_DEEPLINK_URL, deepLinkUrl)
    }

    /**
     * Missing entries become empty strings, so the returned links are never null.
     */
    fun getOnboardLinks(): OnboardPageLinks {
        val home = getItem(ONBOARDING_HOME_URL) ?: ""
        val welcome = getItem(ONBOARDING_WELCOME_URL) ?: ""
        val deeplink = getItem(ONBOARDING_DEEPLINK_URL) ?: ""
        return OnboardPageLinks(home, welcome, deeplink)
    }

    fun setOnboardingPattern(patternString: String) =
        setItem(ONBOARDING_VALID_INTENT_PATTERN, patternString)

    /**
     * Returns null when no pattern has been stored.
     */
    fun getOnboardingPatternString() = getItem(ONBOARDING_VALID_INTENT_PATTERN, null)

    /**
     * Produces {"token": ..., "refreshToken": ...}, using empty strings for absent tokens.
     */
    fun getAuthAndRefreshTokens(): String {
        val tokenMap = JSONObject()

        val refreshToken = this.refreshToken ?: ""

        tokenMap.put(
            "token",
            accessToken ?: ""
        )
        tokenMap.put(
            "refreshToken",
            refreshToken
        )

        return tokenMap.toString()
    }

    /**
     * Passes the token JSON to TokenParser to get the partner id, then adds user id, country and
     * currency from stored keys. When these flags are unset, analytics defaults to true and the
     * earth-mark flag defaults to false.
     */
    fun getPartnerDetails(): String {
        val parser = TokenParser()
        val tokens = getAuthAndRefreshTokens()

        val tokenMap = JSONObject()
        tokenMap.put("partnerId", parser.getPartnerId(tokens))
        tokenMap.put("userId", getItem("KKUserId", null))
        tokenMap.put("location", getItem("KKUserCountry", null))
        tokenMap.put("currency", getItem("KKUserCurrency", null))
        tokenMap.put("analyticsEnabled", getItemBoolean("KKAnalyticsEnabled", true))
        tokenMap.put("earthMarkEnabled", getItemBoolean("kkEarthMarkFeatureEnabled", false))
        return tokenMap.toString()
    }

    data class OnboardPageLinks(
        val homeUrl: String,
        val welcomeUrl: String,
        val deepLinkUrl: String = ""
    )
}
