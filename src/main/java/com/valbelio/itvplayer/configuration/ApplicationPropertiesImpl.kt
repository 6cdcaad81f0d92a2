/*
 * Resolves each ApplicationProperties member by passing a key from the companion object to the
 * AppPropertiesReader, and reads it again on every access because nothing is cached here. Most
 * members go through getMandatoryProperty. The two flag functions, useI01 and useCastVODWithAD,
 * use getProperty and treat a missing entry as false. useI01 switches the auth, registration and
 * password URLs between paired keys, and together with the cast flag it picks one of three
 * receiver id constants. cacheHistory is a fixed true, and numberRecentSearchTerms is parsed from
 * text to Int.
 */
package com.valbelio.itvplayer.configuration

/** Loads of: application-specific configuration values and network settings. */
class ApplicationPropertiesImpl(private val reader: AppPropertiesReader) :
    com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties {

    /**
     * Each constant here is a key string handed to the reader, except the three CAST_RECEIVER_ID
     * values, which are returned directly. Prefixes such as "http." and "https." are part of the
     * key, so editing a string changes which entry the reader is asked for.
     */
    companion object {
        // network settings
        const val CONTENT_SERVICE_BASE_URL_KEY = "http.content_base_url"
        const val BROADCASTER_SERVICE_BASE_URL = "http.broadcaster_service_base_url"
        const val AUTH_BASE_URL = "http.auth_base_url"
        /**
         * Paired with AUTH_BASE_URL: authBaseUrl reads this key only when useI01() is true. The
         * registration and password pairs below follow the same pattern.
         */
        const val AUTH_BASE_URL_I01 = "http.auth_base_url-i01"
        const val REGISTRATION_BASE_URL = "http.registration_base_url"
        const val REGISTRATION_BASE_URL_I01 = "http.registration_base_url-i01"
        const val SUBSCRIPTION_BASE_URL = "http.subscription_base_url"
        const val PASSWORD_BASE_URL = "http.password_base_url"
        const val PASSWORD_BASE_URL_I01 = "http.password_base_url-i01"
        /**
         * Unlike the keys above, this key and several after it carry no "http." prefix, so the
         * reader is asked for the bare name.
         */
        const val MYLIST_SERVICE_BASE_URL = "mylist_service_base_url"
        const val SCHEDULE_SERVICE_BASE_URL = "schedule_service_base_url"
        const val CPT_SERVICE_BASE_URL = "cpt_service_base_url"
        /**
         * The only key that starts with "https." rather than "http.". It is read by
         * channelsBaseUrl, whose name does not match the constant.
         */
        const val CHANNELS_METADATA_BASE_URL = "https.channels_metadata_base_url"
        const val MUNINN_BASE_URL_KEY = "muninn_base_url"
        const val AD_BANNERS_BASE_URL = "ad_banners_base_url"
        const val BANNER_IMPRESSIONS_BASE_URL = "banner_impressions_base_url"

        // network settings to access promoted content
        const val PROMOTED_ASSETS_BASE_URL = "promoted_assets_base_url"
        /**
         * This key serves getPromotedContentServiceBaseUrl and is separate from
         * DISCOVERY_SERVICE_BASE_URL_KEY. Changing one does not affect the other.
         */
        const val PROMOTED_CONTENT_SERVICE_BASE_URL_KEY = "promoted_content_service_base_url"
        /**
         * Holds a file name rather than a URL, and promotedBannersFileName returns it as-is.
         */
        const val PROMOTED_BANNERS_FILE_NAME = "promoted_banners_file_name"

        // discovery service
        const val DISCOVERY_SERVICE_BASE_URL_KEY = "discovery_service_base_url"

        // shortform service
        const val SHORTFORM_SERVICE_BASE_URL = "shortform_service_base_url"

        // targeted content service
        const val TARGETED_CONTAINER_FEATURED_RAILS_ID = "targeted_container_featured_rails"
        /**
         * Suffixes 1 to 4 map to the First through Fourth PromotedProductions getters. Each slot
         * has its own key, so a missing entry affects only the getter that reads it.
         */
        const val TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_1_ID =
            "targeted_container_promoted_productions_1"
        const val TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_2_ID =
            "targeted_container_promoted_productions_2"
        const val TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_3_ID =
            "targeted_container_promoted_productions_3"
        const val TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_4_ID =
            "targeted_container_promoted_productions_4"

        const val TARGETED_CONTAINER_PREMIUM_RAIL_ID = "targeted_container_premium_rail"

        /**
         * Uses the same numbering as the promoted productions keys: slot 1 feeds
         * targetedContainerFirstGenreSlotId and slot 4 feeds targetedContainerFourthGenreSlotId.
         */
        const val TARGETED_CONTAINER_GENRE_SLOT_1_ID = "targeted_container_genre_slot_1"
        const val TARGETED_CONTAINER_GENRE_SLOT_2_ID = "targeted_container_genre_slot_2"
        const val TARGETED_CONTAINER_GENRE_SLOT_3_ID = "targeted_container_genre_slot_3"
        const val TARGETED_CONTAINER_GENRE_SLOT_4_ID = "targeted_container_genre_slot_4"

        // sponsorship service
        const val SPONSORSHIP_SERVICE_BASE_URL = "sponsorship_service_base_url"

        // amazon url
        const val AMAZON_URL = "amazon_url"

        // itunes url
        const val ITUNES_URL = "itunes_url"

        // my privacy policy url
        const val MY_PRIVACY_POLICY_URL = "my_privacy_policy_url"

        // text search url
        const val TEXT_SEARCH_URL = "text_search_url"

        // confirm subscription url
        const val CONFIRM_SUBSCRIPTION_UK_RESIDENCY_URL =
            "confirm_subscription_uk_residency_url"

        // password reset url
        const val PASSWORD_RESET_URL = "password_reset_url"
        /**
         * Sits under the password-reset heading but is an independent key, read by
         * emailVerificationUrl.
         */
        const val EMAIL_VERIFICATION_URL = "email_verification_url"

        // itv dot com url
        const val ITV_DOT_COM_URL = "itv_dot_com_url"

        /**
         * Constant names and key strings differ here: storeAmazonUrl asks for "app_url_to_amazon"
         * and storeGooglePlayUrl asks for "app_url_to_market".
         */
        const val AMAZON_STORE_URL = "app_url_to_amazon"
        const val GPLAY_STORE_URL = "app_url_to_market"

        // subscription related
        const val SUBSCRIPTION_COOKIE_DOMAIN = "subscription_app_cookie_domain"
        /**
         * Read by cancelGoogleSubscriptionUrl and unrelated to SUBSCRIPTION_BASE_URL, which has
         * its own getter.
         */
        const val CANCEL_GOOGLE_SUBSCRIPTION_URL = "cancel_google_subscription_url"

        // profiles related
        const val PROFILES_BASE_URL = "profiles_base_url"
        /**
         * Separate from PROFILES_BASE_URL; profilesOnboardingBaseUrl reads only this key.
         */
        const val PROFILES_ONBOARDING_BASE_URL = "profiles_onboarding_base_url"

        // environment switch
        const val USE_I01 = "useI01"

        // chromecast related, app receiver id
        const val CAST_RECEIVER_ID_I01 = "CAST_RECEIVER_ID_I01_PLACEHOLDER"
        /**
         * These two, together with CAST_RECEIVER_ID_I01 above, are values returned by
         * castReceiverId rather than keys given to the reader, so changing one changes the id
         * returned, not a lookup.
         */
        const val CAST_RECEIVER_ID_PROD = "CAST_RECEIVER_ID_PROD_PLACEHOLDER"
        const val CAST_RECEIVER_ID_STAGE = "CAST_RECEIVER_ID_STAGE_PLACEHOLDER"

        // app config downloader
        const val APP_CONFIG_URL = "http.app_config_url"

        // britbox
        const val BRITBOX_OBSOLETE_URL = "britbox_obsolete_url"

        // hubplus
        const val HUB_PLUS_UPSELL_OBSOLETE_URL = "hubplus_upsell_obsolete_url"

        // AppsFlyer
        const val APPS_FLYER_DEV_KEY = "apps_flyer_dev_key"

        // linking
        const val LINKING_BASE_URL = "linking_base_url"

        // help pages
        const val HELP_PAGES_URL = "help_pages_url"

        // sibling apps
        const val SIBLING_STV_URL = "sibling.app.link.stv"

        // recommendations
        const val RECOMMENDATIONS_API_KEY = "recommendations_api_key"
        /**
         * Paired with RECOMMENDATIONS_API_KEY; both are mandatory reads made by separate getters.
         */
        const val RECOMMENDATIONS_BASE_URL = "recommendations_base_url"

        // entitlements
        const val ENTITLEMENTS_BASE_URL = "http.entitlements_base_url"

        // conductrics
        const val CONDUCTRICS_API_KEY = "conductrics_api_key"
        /**
         * The four conductrics keys are read independently, each by its own getter.
         */
        const val CONDUCTRICS_BASE_URL = "conductrics_base_url"
        const val CONDUCTRICS_ACCOUNT_CODE = "conductrics_account_code"
        const val CONDUCTRICS_DEPLOY_TARGET = "conductrics_deploy_target"

        // manage cookies
        const val MANAGE_COOKIES_URL = "manage_cookies_url"

        // privacy and cookie policies url
        const val PRIVACY_AND_COOKIE_POLICIES_URL = "privacy_and_cookie_policies_url"

        // terms of use url
        const val TERMS_OF_USE_URL = "terms_of_use_url"

        // premium upsell url
        const val PREMIUM_UPSELL_URL = "premium_upsell_url"

        /**
         * The three conviva keys have no group heading. convivaTouchstoneApiKey is declared well
         * below the other two conviva getters but reads its key the same way.
         */
        const val CONVIVA_API_KEY = "conviva_api_key"
        const val CONVIVA_TOUCHSTONE_URL = "conviva_touchstone_url"
        const val CONVIVA_TOUCHSTONE_API_KEY = "conviva_touchstone_api_key"

        // amplitude
        const val AMPLITUDE_API_KEY = "amplitude_api_key"
        /**
         * Read by amplitudeApiUrl and distinct from AMPLITUDE_SERVER_URL, which has its own
         * getter.
         */
        const val AMPLITUDE_API_URL = "amplitude_api_url"
        const val AMPLITUDE_DEPLOYMENT_KEY = "amplitude_deployment_key"
        const val AMPLITUDE_SERVER_URL = "amplitude_server_url"

        // account and device services
        const val DELETE_ACCOUNT_URL = "delete_account_url"
        /**
         * deviceRegistryApiVersion returns this value as text; no numeric parsing is done on it,
         * unlike NUMBER_RECENT_SEARCH_TERMS.
         */
        const val DEVICE_REGISTRY_API_VERSION = "device_registry_api_version"
        const val DEVICE_REGISTRY_BASE_URL = "device_registry_base_url"
        const val THUMBNAILS_BASE_URL = "thumbnails_base_url"
        const val ACE_BASE_URL = "ace_base_url"
        /**
         * Like the two keys after it, this value is returned unchanged by its own getter, and none
         * of the three is combined with a base URL here.
         */
        const val OAUTH_HYDRA_CLIENT_ID = "oauth_hydra_client_id"
        const val OAUTH_REDIRECT_URI = "oauth_redirect_uri"
        const val OAUTH_STAGING_COOKIE = "oauth_staging_cookie"
        const val USER_PROFILE_BASE_URL = "user_profile_base_url"
        /**
         * The VAST key and the two PES keys are exposed as functions rather than properties, but
         * they are read the same way.
         */
        const val VAST_BASE_URL = "vast_base_url"
        const val PES_BASE_URL = "pes_base_url"
        const val PES_VALIDATOR_BASE_URL = "pes_validator_base_url"
        /**
         * Read by the property oAuthHydraBaseUrl, while OAUTH_KRATOS_BASE_URL below is exposed
         * through the function getOAuthKratosBaseUrl.
         */
        const val OAUTH_HYDRA_BASE_URL = "oauth_hydra_base_url"
        const val OAUTH_KRATOS_BASE_URL = "oauth_kratos_base_url"
        const val SUBSCRIPTION_AMAZON_BASE_URL = "subscription_amazon_base_url"

        // content services
        const val HERO_RECOMMENDATIONS_BASE_URL = "hero_recommendations_base_url"
        /**
         * Separate from CONTENT_SERVICE_BASE_URL; mostPopularContentServiceBaseUrl reads only this
         * key.
         */
        const val MOST_POPULAR_CONTENT_SERVICE_BASE_URL = "most_popular_content_service_base_url"
        /**
         * Not the same key as SHORTFORM_SERVICE_BASE_URL. shortFormBaseUrl reads this one and
         * shortFormServiceBaseUrl reads the other, so the two can hold different values.
         */
        const val SHORTFORM_BASE_URL = "shortform_base_url"

        // search
        const val NUMBER_RECENT_SEARCH_TERMS = "number_recent_search_terms"
    }

    /**
     * Like each getMandatoryProperty getter here, this reads through the reader on every access,
     * so callers get whatever the reader holds at that moment.
     */
    override val contentBaseUrl: String
        get() {
            return reader.getMandatoryProperty(CONTENT_SERVICE_BASE_URL_KEY)
        }

    override val broadcasterServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(BROADCASTER_SERVICE_BASE_URL)
        }

    /**
     * The flag is read first, then only one of the two keys. With useI01 set to "true" this asks
     * for "http.auth_base_url-i01"; otherwise it asks for "http.auth_base_url".
     */
    override val authBaseUrl: String
        get() {
            return if (useI01()) {
                reader.getMandatoryProperty(AUTH_BASE_URL_I01)
            } else {
                reader.getMandatoryProperty(AUTH_BASE_URL)
            }
        }

    /**
     * Same switch as authBaseUrl, choosing between REGISTRATION_BASE_URL_I01 and
     * REGISTRATION_BASE_URL.
     */
    override val registrationBaseUrl: String
        get() {
            return if (useI01()) {
                reader.getMandatoryProperty(REGISTRATION_BASE_URL_I01)
            } else {
                reader.getMandatoryProperty(REGISTRATION_BASE_URL)
            }
        }

    /**
     * No I01 variant exists for this key, so useI01 does not affect it.
     */
    override val subscriptionBaseUrl: String
        get() {
            return reader.getMandatoryProperty(SUBSCRIPTION_BASE_URL)
        }

    /**
     * The third of the flag-switched URLs; its I01 key is "http.password_base_url-i01".
     */
    override val passwordBaseUrl: String
        get() {
            return if (useI01()) {
                reader.getMandatoryProperty(PASSWORD_BASE_URL_I01)
            } else {
                reader.getMandatoryProperty(PASSWORD_BASE_URL)
            }
        }

    override val myListServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(MYLIST_SERVICE_BASE_URL)
        }

    /**
     * Reads DISCOVERY_SERVICE_BASE_URL_KEY only. promotedContentServiceBaseUrl uses its own key,
     * so the two can point to different hosts.
     */
    override val discoveryServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(DISCOVERY_SERVICE_BASE_URL_KEY)
        }

    override val shortFormServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(SHORTFORM_SERVICE_BASE_URL)
        }

    override val scheduleServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(SCHEDULE_SERVICE_BASE_URL)
        }

    override val cptServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(CPT_SERVICE_BASE_URL)
        }

    override val amazonUrl: String
        get() {
            return reader.getMandatoryProperty(AMAZON_URL)
        }

    override val itunesUrl: String
        get() {
            return reader.getMandatoryProperty(ITUNES_URL)
        }

    override val myPrivacyPolicyUrl: String
        get() {
            return reader.getMandatoryProperty(MY_PRIVACY_POLICY_URL)
        }

    override val textSearchUrl: String
        get() {
            return reader.getMandatoryProperty(TEXT_SEARCH_URL)
        }

    override val confirmSubscriptionUkResidencyUrl: String
        get() {
            return reader.getMandatoryProperty(CONFIRM_SUBSCRIPTION_UK_RESIDENCY_URL)
        }

    override val passwordResetUrl: String
        get() {
            return reader.getMandatoryProperty(PASSWORD_RESET_URL)
        }

    override val emailVerificationUrl: String
        get() {
            return reader.getMandatoryProperty(EMAIL_VERIFICATION_URL)
        }

    override val itvDotComUrl: String
        get() {
            return reader.getMandatoryProperty(ITV_DOT_COM_URL)
        }

    override val channelsBaseUrl: String
        get() {
            return reader.getMandatoryProperty(CHANNELS_METADATA_BASE_URL)
        }

    override val muninnBaseUrl: String
        get() {
            return reader.getMandatoryProperty(MUNINN_BASE_URL_KEY)
        }

    override val adBannersBaseUrl: String
        get() {
            return reader.getMandatoryProperty(AD_BANNERS_BASE_URL)
        }

    override val bannerImpressionsBaseUrl: String
        get() {
            return reader.getMandatoryProperty(BANNER_IMPRESSIONS_BASE_URL)
        }

    override val storeGooglePlayUrl: String
        get() {
            return reader.getMandatoryProperty(GPLAY_STORE_URL)
        }

    override val storeAmazonUrl: String
        get() {
            return reader.getMandatoryProperty(AMAZON_STORE_URL)
        }

    /**
     * Holds a cookie domain rather than a URL, and it is returned unchanged.
     */
    override val subscriptionCookieDomain: String
        get() {
            return reader.getMandatoryProperty(SUBSCRIPTION_COOKIE_DOMAIN)
        }

    override val promotedAssetsBaseUrl: String
        get() {
            return reader.getMandatoryProperty(PROMOTED_ASSETS_BASE_URL)
        }

    override val promotedContentServiceBaseUrl: String
        get() {
            return reader.getMandatoryProperty(PROMOTED_CONTENT_SERVICE_BASE_URL_KEY)
        }

    override val promotedBannersFileName: String
        get() {
            return reader.getMandatoryProperty(PROMOTED_BANNERS_FILE_NAME)
        }

    override val sponsorshipBaseUrl: String
        get() {
            return reader.getMandatoryProperty(SPONSORSHIP_SERVICE_BASE_URL)
        }

    /**
     * The featured rails id has a single key with no numbered variants, unlike the genre slots and
     * promoted productions.
     */
    override val targetedContainerFeaturedRailsId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_FEATURED_RAILS_ID)
        }

    override val targetedContainerPremiumRailId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_PREMIUM_RAIL_ID)
        }

    override val targetedContainerFirstGenreSlotId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_GENRE_SLOT_1_ID)
        }

    override val targetedContainerSecondGenreSlotId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_GENRE_SLOT_2_ID)
        }

    override val targetedContainerThirdGenreSlotId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_GENRE_SLOT_3_ID)
        }

    override val targetedContainerFourthGenreSlotId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_GENRE_SLOT_4_ID)
        }

    override val targetedContainerFirstPromotedProductionsId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_1_ID)
        }

    override val targetedContainerSecondPromotedProductionsId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_2_ID)
        }

    override val targetedContainerThirdPromotedProductionsId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_3_ID)
        }

    override val targetedContainerFourthPromotedProductionsId: String
        get() {
            return reader.getMandatoryProperty(TARGETED_CONTAINER_PROMOTED_PRODUCTIONS_4_ID)
        }

    override val profilesBaseUrl: String
        get() {
            return reader.getMandatoryProperty(PROFILES_BASE_URL)
        }

    override val profilesOnboardingBaseUrl: String
        get() {
            return reader.getMandatoryProperty(PROFILES_ONBOARDING_BASE_URL)
        }

    /**
     * A missing entry gives false through the elvis operator. String.toBoolean() is true only for
     * "true" in any letter case, so "TRUE" gives true while "1" or "yes" give false.
     * castReceiverId and the three switched URL getters depend on this result.
     */
    override fun useI01(): Boolean {
        return reader.getProperty(USE_I01)?.toBoolean() ?: false
    }

    /**
     * The order of the checks matters because the cast flag is tested before useI01. With both
     * flags "true" the STAGE id is returned, with only useI01 "true" the I01 id, and with neither
     * the PROD id. No reader lookup is made for the id itself.
     */
    override val castReceiverId: String
        get() {
            return when {
                useCastVODWithAD() -> CAST_RECEIVER_ID_STAGE
                useI01() -> CAST_RECEIVER_ID_I01
                else -> CAST_RECEIVER_ID_PROD
            }
        }

    override val appConfigUrl: String
        get() {
            return reader.getMandatoryProperty(APP_CONFIG_URL)
        }

    /**
     * This key and the hub plus key below are mandatory reads like the rest, even though their
     * names mark them obsolete.
     */
    override val britBoxObsoleteUrl: String
        get() {
            return reader.getMandatoryProperty(BRITBOX_OBSOLETE_URL)
        }

    override val hubPlusUpsellObsoleteUrl: String
        get() {
            return reader.getMandatoryProperty(HUB_PLUS_UPSELL_OBSOLETE_URL)
        }

    /**
     * The dev key goes through the same mandatory read as the URLs, with no transformation.
     */
    override val appsFlyerDevKey: String
        get() {
            return reader.getMandatoryProperty(APPS_FLYER_DEV_KEY)
        }

    override val linkingBaseUrl: String
        get() {
            return reader.getMandatoryProperty(LINKING_BASE_URL)
        }

    override val helpPageUrl: String
        get() {
            return reader.getMandatoryProperty(HELP_PAGES_URL)
        }

    /**
     * The key "sibling.app.link.stv" uses dots throughout, unlike the underscore-style keys.
     */
    override val stvUrl: String
        get() {
            return reader.getMandatoryProperty(SIBLING_STV_URL)
        }

    override val cancelGoogleSubscriptionUrl: String
        get() {
            return reader.getMandatoryProperty(CANCEL_GOOGLE_SUBSCRIPTION_URL)
        }

    override val recommendationsApiKey: String
        get() {
            return reader.getMandatoryProperty(RECOMMENDATIONS_API_KEY)
        }

    override val recommendationsBaseUrl: String
        get() {
            return reader.getMandatoryProperty(RECOMMENDATIONS_BASE_URL)
        }

    override val conductricsApiKey: String
        get() {
            return reader.getMandatoryProperty(CONDUCTRICS_API_KEY)
        }

    override val conductricsBaseUrl: String
        get() {
            return reader.getMandatoryProperty(CONDUCTRICS_BASE_URL)
        }

    override val conductricsAccountCode: String
        get() {
            return reader.getMandatoryProperty(CONDUCTRICS_ACCOUNT_CODE)
        }

    override val conductricsDeployTarget: String
        get() {
            return reader.getMandatoryProperty(CONDUCTRICS_DEPLOY_TARGET)
        }

    override val entitlementsBaseUrl: String
        get() {
            return reader.getMandatoryProperty(ENTITLEMENTS_BASE_URL)
        }

    override val manageCookiesUrl: String
        get() {
            return reader.getMandatoryProperty(MANAGE_COOKIES_URL)
        }

    override val privacyAndCookiePoliciesUrl: String
        get() {
            return reader.getMandatoryProperty(PRIVACY_AND_COOKIE_POLICIES_URL)
        }

    override val termsOfUseUrl: String
        get() {
            return reader.getMandatoryProperty(TERMS_OF_USE_URL)
        }

    override val premiumUpsellUrl: String
        get() {
            return reader.getMandatoryProperty(PREMIUM_UPSELL_URL)
        }

    /**
     * Returns true on every access without consulting the reader, so no property entry can change
     * it.
     */
    override val cacheHistory: Boolean
        get() {
            return true
        }

    override val convivaApiKey: String
        get() {
            return reader.getMandatoryProperty(CONVIVA_API_KEY)
        }

    override val convivaTouchstoneUrl: String
        get() {
            return reader.getMandatoryProperty(CONVIVA_TOUCHSTONE_URL)
        }

    /**
     * This is not an override, and its key is a literal rather than a companion constant. A
     * missing or non-"true" value gives false, which lets castReceiverId fall through to the
     * useI01 check.
     */
    fun useCastVODWithAD(): Boolean {
        return reader.getProperty("FEATURE_FLAG_CAST_VOD_WITH_AD")?.toBoolean() ?: false
    }

    /**
     * The expression-bodied getters from here on behave the same as the block-bodied ones above,
     * making one mandatory read per access.
     */
    override val amplitudeApiKey: String
        get() = reader.getMandatoryProperty(AMPLITUDE_API_KEY)

    override val amplitudeApiUrl: String
        get() = reader.getMandatoryProperty(AMPLITUDE_API_URL)

    override val amplitudeDeploymentKey: String
        get() = reader.getMandatoryProperty(AMPLITUDE_DEPLOYMENT_KEY)

    override val amplitudeServerUrl: String
        get() = reader.getMandatoryProperty(AMPLITUDE_SERVER_URL)

    override val convivaTouchstoneApiKey: String
        get() = reader.getMandatoryProperty(CONVIVA_TOUCHSTONE_API_KEY)

    override val deleteAccountUrl: String
        get() = reader.getMandatoryProperty(DELETE_ACCOUNT_URL)

    /**
     * Returned as a String, so callers get the raw text, for example "2" stays "2".
     */
    override val deviceRegistryApiVersion: String
        get() = reader.getMandatoryProperty(DEVICE_REGISTRY_API_VERSION)

    override val aceBaseUrl: String
        get() = reader.getMandatoryProperty(ACE_BASE_URL)

    override val oAuthHydraClientId: String
        get() = reader.getMandatoryProperty(OAUTH_HYDRA_CLIENT_ID)

    override val oAuthRedirectUri: String
        get() = reader.getMandatoryProperty(OAUTH_REDIRECT_URI)

    /**
     * Returned unchanged; no cookie formatting is applied here.
     */
    override val oAuthStagingCookie: String
        get() = reader.getMandatoryProperty(OAUTH_STAGING_COOKIE)

    override val deviceRegistryBaseUrl: String
        get() = reader.getMandatoryProperty(DEVICE_REGISTRY_BASE_URL)

    override val thumbnailsBaseUrl: String
        get() = reader.getMandatoryProperty(THUMBNAILS_BASE_URL)

    override val heroRecommendationsBaseUrl: String
        get() = reader.getMandatoryProperty(HERO_RECOMMENDATIONS_BASE_URL)

    override val mostPopularContentServiceBaseUrl: String
        get() = reader.getMandatoryProperty(MOST_POPULAR_CONTENT_SERVICE_BASE_URL)

    override val oAuthHydraBaseUrl: String
        get() = reader.getMandatoryProperty(OAUTH_HYDRA_BASE_URL)

    override val shortFormBaseUrl: String
        get() = reader.getMandatoryProperty(SHORTFORM_BASE_URL)

    override val subscriptionAmazonBaseUrl: String
        get() = reader.getMandatoryProperty(SUBSCRIPTION_AMAZON_BASE_URL)

    override val userProfileBaseUrl: String
        get() = reader.getMandatoryProperty(USER_PROFILE_BASE_URL)

    /**
     * Declared as a function rather than a property, like the PES, PES validator and Kratos
     * getters, but each call still makes one mandatory read.
     */
    override fun getVastBaseUrl(): String = reader.getMandatoryProperty(VAST_BASE_URL)

    override fun getPesBaseUrl(): String = reader.getMandatoryProperty(PES_BASE_URL)

    override fun getPesValidatorBaseUrl(): String = reader.getMandatoryProperty(PES_VALIDATOR_BASE_URL)

    /**
     * The only mandatory value converted here. "10" becomes 10, while text such as "ten", " 10" or
     * "" makes String.toInt() throw NumberFormatException on access.
     */
    override val numberRecentSearchTerms: Int
        get() = reader.getMandatoryProperty(NUMBER_RECENT_SEARCH_TERMS).toInt()

    /**
     * Read on each call through getMandatoryProperty, like the other function-style getters.
     */
    override fun getOAuthKratosBaseUrl(): String = reader.getMandatoryProperty(OAUTH_KRATOS_BASE_URL)
}
