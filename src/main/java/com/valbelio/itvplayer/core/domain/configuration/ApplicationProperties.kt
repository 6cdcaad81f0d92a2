package com.valbelio.itvplayer.core.domain.configuration

/**
 * The configured values of the app: every member of the middle-generation
 * [com.valbelio.itvplayer.configuration.ApplicationProperties] plus the ones the current
 * services read. [com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl] implements it.
 */
interface ApplicationProperties : com.valbelio.itvplayer.configuration.ApplicationProperties {

    val aceBaseUrl: String

    val oAuthHydraClientId: String

    val oAuthRedirectUri: String

    val oAuthStagingCookie: String

    val amplitudeApiKey: String

    val amplitudeApiUrl: String

    val amplitudeDeploymentKey: String

    val amplitudeServerUrl: String

    val convivaTouchstoneApiKey: String

    val deleteAccountUrl: String

    val deviceRegistryApiVersion: String

    val deviceRegistryBaseUrl: String

    /** Where the scrubbing thumbnails of a playable item are fetched. */
    val thumbnailsBaseUrl: String

    val heroRecommendationsBaseUrl: String

    val mostPopularContentServiceBaseUrl: String

    val numberRecentSearchTerms: Int

    val oAuthHydraBaseUrl: String

    fun getOAuthKratosBaseUrl(): String

    val shortFormBaseUrl: String

    val subscriptionAmazonBaseUrl: String

    val userProfileBaseUrl: String

    fun getVastBaseUrl(): String

    fun getPesBaseUrl(): String

    fun getPesValidatorBaseUrl(): String
}
