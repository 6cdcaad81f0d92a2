/*
 * Holds the flag names that the reader and provider pass to LaunchDarkly. Each value must match
 * the flag's key in LaunchDarkly exactly, since a mismatch does not fail but silently makes every
 * read return its fallback. Constant names and values do not always line up, so search by value
 * when tracing a flag.
 */
package com.valbelio.itvplayer.launchdarkly

internal object AppConfigKeys {
    // For each of the feature flags we want to expose, add a key here
    const val ACE_CONFIGURATION = "ace-configuration"
    const val AD_COUNTDOWN = "ad-countdown"
    const val APP_STORE_RATING_PROMPT = "app-store-rating-prompt"
    const val DEEPLINKS = "deeplinks"
    const val EMAIL_VERIFICATION = "email-verification"
    /**
     * Camel-cased, unlike the other keys, and looked up in the front-end environment rather than
     * the app's own.
     */
    const val HOME_PAGE_RAIL_POSITIONS = "homepageRailPositions"
    const val HOME_TABBED_RAILS_TOGGLE = "home-tabbed-rails-toggle"
    const val IN_APP_PIP_TOGGLE = "in-app-picture-in-picture"
    const val ITVX_FREE_TRIAL = "itvx-free-trial"
    const val ITVX_PREMIUM_CONFIG = "itvx-premium-config"
    const val KILL_SWITCH_AND_USER_MESSAGE = "kill-switch-and-user-message"
    /**
     * Observed as a flow by observeLaunchDarklyDeviceContext in the provider;
     * AppConfigFlagReaderImpl does not read it.
     */
    const val LAUNCH_DARKLY_DEVICE_CONTEXT = "ld-device-context"
    const val LIVE_RECOMMENDATIONS_RAIL = "live-recommendations-rail"
    const val EVRATO_CONFIG = "evrato-config"
    const val EVRATO_SDK_ENABLED = "evrato-sdk-enabled"
    const val NETWORK_LOGIN = "network-login"
    const val PICTURE_IN_PICTURE = "picture-in-picture"
    const val PLAYER_OKHTTP_TEST = "android-player-default-http-and-ok-http-test"
    const val PRETX_LIVE_EXPERIENCE_ENABLED = "pre-tx-live-experience"
    const val PRE_TX_ENABLED = "enable-pre-tx"
    const val PRE_TX_REMIND_ME_FEATURE = "remind-me"
    const val PROGRAMME_ABOUT_TAB_TOGGLE = "programme-page-about-tab-toggle"
    const val QR_CODE_PAIRING = "enable-qr-code-pairing"
    const val REGISTRATION = "registration"
    const val SDK_AMPLITUDE = "amplitude-sdk"
    const val SDK_APPSFLYER = "apps-flyer-sdk"
    const val SDK_BARB = "barb-sdk"
    const val SDK_BRAZE = "braze-sdk"
    const val SDK_CONVIVA = "conviva-sdk"
    const val SDK_FIREBASE_ANALYTICS = "firebase-analytics"
    const val SDK_KINDRED = "kindred-banner"
    const val SDK_VIEWABILITY = "simulcast-viewability"
    const val SDK_VELNODEX = "velnodex-sdk"
    const val SKIP_PROMO = "skip-promo"
    const val SOCIAL_SIGN_IN_GOOGLE = "social-sign-in-google"
    /**
     * The value differs from the constant's name; renaming the constant leaves the flag read
     * unchanged, but changing the string points readers at a different flag.
     */
    const val SOCIAL_SIGN_IN_REGISTRATION_SKIPPABLE = "social-sign-in-option-3"
    const val START_AGAIN_ITV1 = "itv-1-start-again"
    const val START_AGAIN_ITV2 = "itv-2-start-again"
    const val START_AGAIN_ITV3 = "itv-3-start-again"
    const val START_AGAIN_ITV4 = "itv-4-start-again"
    const val START_AGAIN_ITV_BE = "itv-be-start-again"
    const val SUBSCRIPTION_SALT = "subscription-salt"
    const val SUBSCRIPTION_UPSELL_CONFIG = "subscription-upsell-config"
    const val THUMBNAIL_SCRUBBING = "thumbnail-scrubbing"
    const val WATCHLIST = "watchlist"
    const val TOOLTIP_ENABLED = "enable-tooltip"
    const val WORLDCUP_EXPERIENCE_BANNER = "world-cup-experience"
    const val WORLDCUP_LOGIN_ENABLED = "world-cup-login-toggle"
    const val WORLDCUP_MATCH_CENTRE_ENABLED = "world-cup-evrato-experience"
    const val WORLDCUP_SCHEDULE_DATA = "world-cup-schedule"
}
