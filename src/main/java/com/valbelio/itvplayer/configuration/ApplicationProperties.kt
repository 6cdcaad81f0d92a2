/*
 * Declares the read-only settings the app needs: service base URLs, web page and store links, API
 * keys and account codes, a cast receiver ID and targeted container IDs. All are non-null strings
 * except the Boolean cacheHistory. Implementations decide where the values come from, and callers
 * only read them. One setting, useI01, is a function rather than a property, and the companion
 * holds compile-time constants that can be used without an instance.
 */
package com.valbelio.itvplayer.configuration

/**
 * The interface has many members, so the static-analysis rule that limits function count is
 * suppressed for it.
 */
@Suppress("TooManyFunctions")
interface ApplicationProperties {

    val cacheHistory: Boolean

    val storeGooglePlayUrl: String

    val helpPageUrl: String

    val entitlementsBaseUrl: String

    val manageCookiesUrl: String

    val muninnBaseUrl: String

    val termsOfUseUrl: String

    val contentBaseUrl: String

    val shortFormServiceBaseUrl: String

    val discoveryServiceBaseUrl: String

    val broadcasterServiceBaseUrl: String

    val scheduleServiceBaseUrl: String

    val storeAmazonUrl: String

    val registrationBaseUrl: String

    val profilesBaseUrl: String

    val profilesOnboardingBaseUrl: String

    val conductricsBaseUrl: String

    val conductricsAccountCode: String

    val conductricsApiKey: String

    val conductricsDeployTarget: String

    val privacyAndCookiePoliciesUrl: String
    val myPrivacyPolicyUrl: String

    val channelsBaseUrl: String

    val convivaApiKey: String

    val convivaTouchstoneUrl: String

    val itunesUrl: String

    val amazonUrl: String

    val passwordBaseUrl: String

    val passwordResetUrl: String

    val authBaseUrl: String

    val stvUrl: String

    val itvDotComUrl: String

    val linkingBaseUrl: String

    val castReceiverId: String

    val sponsorshipBaseUrl: String

    val cancelGoogleSubscriptionUrl: String

    val subscriptionBaseUrl: String

    val subscriptionCookieDomain: String

    val britBoxObsoleteUrl: String

    val hubPlusUpsellObsoleteUrl: String

    val premiumUpsellUrl: String

    /**
     * The genre slot and promoted productions IDs come in numbered sets of four, so adding a slot
     * means adding a member here and in every implementation.
     */
    val targetedContainerPremiumRailId: String

    val targetedContainerFeaturedRailsId: String

    val targetedContainerFirstGenreSlotId: String

    val targetedContainerSecondGenreSlotId: String

    val targetedContainerThirdGenreSlotId: String

    val targetedContainerFourthGenreSlotId: String

    val targetedContainerFirstPromotedProductionsId: String

    val targetedContainerSecondPromotedProductionsId: String

    val targetedContainerThirdPromotedProductionsId: String
    val targetedContainerFourthPromotedProductionsId: String

    val promotedAssetsBaseUrl: String
    val promotedContentServiceBaseUrl: String

    val promotedBannersFileName: String

    val appConfigUrl: String

    val bannerImpressionsBaseUrl: String

    val adBannersBaseUrl: String

    val cptServiceBaseUrl: String

    val emailVerificationUrl: String
    val confirmSubscriptionUkResidencyUrl: String

    /**
     * Declared as a function, so implementations may compute the answer on each call instead of
     * storing it.
     */
    fun useI01(): Boolean

    val recommendationsApiKey: String

    val recommendationsBaseUrl: String

    val textSearchUrl: String

    val myListServiceBaseUrl: String
    val appsFlyerDevKey: String

    companion object {
        /**
         * Constants in the companion are read as ApplicationProperties.APP_NAME, with no
         * implementation instance needed.
         */
        const val APP_NAME = "ITVX"

        /**
         * Key of the feature flag for casting VOD content with ads.
         */
        const val FEATURE_FLAG_CAST_VOD_WITH_AD = "FEATURE_FLAG_CAST_VOD_WITH_AD"
    }
}
