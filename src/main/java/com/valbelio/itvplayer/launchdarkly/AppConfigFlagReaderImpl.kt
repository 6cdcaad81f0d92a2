package com.valbelio.itvplayer.launchdarkly

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.core.domain.emailverification.EmailVerificationStatus
import com.valbelio.itvplayer.core.model.ace.AceRequestConfigEntry
import com.valbelio.itvplayer.core.model.evrato.EvratoConfig
import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import com.valbelio.itvplayer.core.model.subscription.SubscriptionUpsellConfig
import com.valbelio.itvplayer.core.model.subscription.salt.SubscriptionSalt
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.worldcup.RawWorldCupScheduleData
import com.valbelio.itvplayer.launchdarkly.model.home.RawHomePageRailPositions
import com.valbelio.itvplayer.launchdarkly.model.premium.RawPremiumConfig
import com.valbelio.itvplayer.launchdarkly.model.premium.toPremiumConfig
import com.valbelio.itvplayer.launchdarkly.model.usermessage.RawUserMessage
import com.valbelio.itvplayer.launchdarkly.model.usermessage.toUserMessage

import javax.inject.Inject

/**
 * Reads each feature flag through the app config provider. Every Boolean getter passes its own
 * fallback value. Most fall back to false, but ad countdown, the app store rating prompt,
 * registration and thumbnail scrubbing fall back to true.
 */
class AppConfigFlagReaderImpl @Inject constructor(private val appConfigProvider: AppConfigProvider) :
    AppConfigFlagReader {
    override fun getAceRequestsConfiguration(): List<AceRequestConfigEntry> {
        return appConfigProvider.getJsonList(
            AppConfigKeys.ACE_CONFIGURATION,
            AceRequestConfigEntry::class.java
        )
    }

    override fun getAmplitudeEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_AMPLITUDE,
            false
        )
    }

    override fun getAppsFlyerEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_APPSFLYER,
            false
        )
    }

    override fun getBarbEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_BARB,
            false
        )
    }

    override fun getBrazeEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_BRAZE,
            false
        )
    }

    override fun getConvivaEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_CONVIVA,
            false
        )
    }

    /**
     * Returns the raw string rather than the status type, with the default status value as the
     * fallback.
     */
    override fun getEmailVerification() = appConfigProvider.getString(
        AppConfigKeys.EMAIL_VERIFICATION,
        EmailVerificationStatus.default.value
    )

    override fun getFirebaseAnalyticsEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_FIREBASE_ANALYTICS,
            false
        )
    }

    override fun getHomePageRailPositions(): List<String>? {
        // This is the only lookup here that names the FRONT_END environment; the others pass none.
        val railPositions = appConfigProvider.getJsonObject(
            AppConfigKeys.HOME_PAGE_RAIL_POSITIONS,
            RawHomePageRailPositions::class.java,
            AppConfigProvider.Environment.FRONT_END
        )

        // An enabled value of null counts as disabled, because only an exact true passes.
        if (railPositions?.enabled == true) {
            // An empty homepage list becomes null, so callers get null for a disabled flag, a
            // missing list or an empty list alike. For example, enabled=true with homepage=[]
            // returns null.
            railPositions.options?.homepage?.let { return it.ifEmpty { null } }
        }
        return null
    }

    /**
     * The result is null when the lookup yields null; otherwise the raw message is mapped to the
     * domain model.
     */
    override fun getKillSwitchAndUserMessage(): UserMessage? {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.KILL_SWITCH_AND_USER_MESSAGE,
            RawUserMessage::class.java
        )?.toUserMessage()
    }

    override fun getKindredEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_KINDRED,
            false
        )
    }

    override fun getEvratoConfig(): EvratoConfig? {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.EVRATO_CONFIG,
            EvratoConfig::class.java
        )
    }

    /**
     * Never returns null: a null lookup falls back to PremiumConfig.DEFAULT.
     */
    override fun getPremiumConfig(): PremiumConfig {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.ITVX_PREMIUM_CONFIG,
            RawPremiumConfig::class.java
        )?.toPremiumConfig() ?: PremiumConfig.DEFAULT
    }

    override fun getStartAgainItv1(): Boolean =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV1,
            false
        )

    override fun getStartAgainItv2(): Boolean =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV2,
            false
        )

    override fun getStartAgainItv3(): Boolean =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV3,
            false
        )

    override fun getStartAgainItv4(): Boolean =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV4,
            false
        )

    override fun getStartAgainItvBe(): Boolean =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV_BE,
            false
        )

    override fun getSubscriptionSaltList(): List<SubscriptionSalt> {
        return appConfigProvider.getJsonList(
            AppConfigKeys.SUBSCRIPTION_SALT,
            SubscriptionSalt::class.java
        )
    }

    /**
     * Never returns null: a null lookup falls back to defaultSubscriptionUpsellConfig.
     */
    override fun getSubscriptionUpsellConfig(): SubscriptionUpsellConfig {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.SUBSCRIPTION_UPSELL_CONFIG,
            SubscriptionUpsellConfig::class.java
        ) ?: defaultSubscriptionUpsellConfig
    }

    override fun getViewabilityEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_VIEWABILITY,
            false
        )
    }

    /**
     * The raw model is returned without any mapping and may be null.
     */
    override fun getWorldCupScheduleData(): RawWorldCupScheduleData? {
        val rawData = appConfigProvider.getJsonObject(
            AppConfigKeys.WORLDCUP_SCHEDULE_DATA,
            RawWorldCupScheduleData::class.java
        )
        return rawData
    }

    override fun getVelnodexEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_VELNODEX,
            false
        )
    }

    /**
     * Defaults to true, so the countdown shows unless the flag turns it off.
     */
    override fun isAdCountdownEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.AD_COUNTDOWN,
            true
        )
    }

    override fun isAppStoreRatingPromptEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.APP_STORE_RATING_PROMPT,
            true
        )
    }

    override fun isDeeplinksEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.DEEPLINKS,
            false
        )
    }

    override fun isHomeTabbedRailsEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.HOME_TABBED_RAILS_TOGGLE,
            false
        )
    }

    override fun isInAppPipEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.IN_APP_PIP_TOGGLE,
            false
        )
    }

    override fun isLiveRecommendationsRailEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.LIVE_RECOMMENDATIONS_RAIL,
            false
        )
    }

    override fun isEvratoSDKEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.EVRATO_SDK_ENABLED,
            false
        )
    }

    override fun isNetworkLoginEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.NETWORK_LOGIN,
            false
        )
    }

    override fun isPictureInPictureEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PICTURE_IN_PICTURE,
            false
        )
    }

    override fun isPlayerOkHttpEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PLAYER_OKHTTP_TEST,
            false
        )
    }

    override fun isPreTxEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PRE_TX_ENABLED,
            false
        )
    }

    override fun isPretxLiveExperienceEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PRETX_LIVE_EXPERIENCE_ENABLED,
            false
        )
    }

    override fun isProgrammeAboutTabEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PROGRAMME_ABOUT_TAB_TOGGLE,
            false
        )
    }

    override fun isQRLoginEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.QR_CODE_PAIRING,
            false
        )
    }

    /**
     * Defaults to true, so registration stays required unless the flag says otherwise.
     */
    override fun isRegistrationRequired(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.REGISTRATION,
            true
        )
    }

    override fun isRemindMeFeatureEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PRE_TX_REMIND_ME_FEATURE,
            false
        )
    }

    override fun isSkipPromoEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SKIP_PROMO,
            false
        )
    }

    override fun isSocialSignInGoogleEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SOCIAL_SIGN_IN_GOOGLE,
            false
        )
    }

    override fun isSocialSignInRegistrationSkippable(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SOCIAL_SIGN_IN_REGISTRATION_SKIPPABLE,
            false
        )
    }

    /**
     * Defaults to true, so scrubbing stays on unless the flag turns it off.
     */
    override fun isThumbnailScrubbingEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.THUMBNAIL_SCRUBBING,
            true
        )
    }

    override fun isTooltipEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.TOOLTIP_ENABLED,
            false
        )
    }

    override fun isUpsellFreeTrialEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.ITVX_FREE_TRIAL,
            false
        )
    }

    override fun isWorldCupBannerEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WORLDCUP_EXPERIENCE_BANNER,
            false
        )
    }

    override fun isWorldCupLoginEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WORLDCUP_LOGIN_ENABLED,
            false
        )
    }

    override fun isWorldCupMatchCentreEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WORLDCUP_MATCH_CENTRE_ENABLED,
            false
        )
    }
}
