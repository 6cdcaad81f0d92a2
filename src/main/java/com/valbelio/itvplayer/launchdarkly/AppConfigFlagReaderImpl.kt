/*
 * Answers the app's feature and configuration questions by turning each property read into a call
 * on the injected AppConfigProvider, using a fixed key from AppConfigKeys and a fallback value.
 * Nothing is cached: each access asks the provider again, so two reads can differ as flags update.
 * Boolean flags go through getBoolean and structured ones through getJsonObject or getJsonList.
 * The null results or dropped entries those give for missing or malformed JSON become null, a
 * default object or a shorter list here. Only homePageRailPositions names the FRONT_END
 * environment; the other object reads pass none and so take the parameter's default.
 */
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
 * Fallback returned by subscriptionUpsellConfig when the flag is missing or fails to parse; as a
 * top-level val, the same instance is handed out on every fallback.
 */
private val defaultSubscriptionUpsellConfig =
    SubscriptionUpsellConfig("", "", "", emptyList(), emptyList(), emptyList(), emptyList())

class AppConfigFlagReaderImpl @Inject constructor(private val appConfigProvider: AppConfigProvider) :
    AppConfigFlagReader {
    // getJsonList drops entries that fail to parse or leave a non-nullable property null, so a
    // partly bad array yields just its good entries, and a missing flag yields an empty list.
    override val aceRequestsConfiguration: List<AceRequestConfigEntry> get() {
        return appConfigProvider.getJsonList(
            AppConfigKeys.ACE_CONFIGURATION,
            AceRequestConfigEntry::class.java
        )
    }

    // Like every SDK toggle here, defaults to false, so the SDK stays off when the flag is missing
    // or unreadable.
    override val amplitudeEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_AMPLITUDE,
            false
        )
    }

    override val appsFlyerEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_APPSFLYER,
            false
        )
    }

    override val barbEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_BARB,
            false
        )
    }

    override val brazeEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_BRAZE,
            false
        )
    }

    override val convivaEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_CONVIVA,
            false
        )
    }

    // Returns the raw string, not an EmailVerificationStatus; an absent flag gives
    // EmailVerificationStatus.default's value, and any other string the flag holds passes through
    // unchecked.
    override val emailVerification: String get() = appConfigProvider.getString(
        AppConfigKeys.EMAIL_VERIFICATION,
        EmailVerificationStatus.default.value
    )

    override val firebaseAnalyticsEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_FIREBASE_ANALYTICS,
            false
        )
    }

    // Read from the front-end environment's client rather than the app's own.
    override val homePageRailPositions: List<String>? get() {
        val railPositions = appConfigProvider.getJsonObject(
            AppConfigKeys.HOME_PAGE_RAIL_POSITIONS,
            RawHomePageRailPositions::class.java,
            AppConfigProvider.Environment.FRONT_END
        )

        // The safe call means a missing object, or an enabled of null or false, all end at the
        // final null; only an explicit true goes on.
        if (railPositions?.enabled == true) {
            // An empty list is also reported as null, so callers see one "no override" value:
            // enabled true with an empty homepage gives null, with a two-item list gives that
            // list, and a null options or homepage falls through to null.
            railPositions.options?.homepage?.let { return it.ifEmpty { null } }
        }
        return null
    }

    // Null when the flag is missing or its JSON lacks a required property; toUserMessage runs only
    // on an object that parsed whole.
    override val killSwitchAndUserMessage: UserMessage? get() {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.KILL_SWITCH_AND_USER_MESSAGE,
            RawUserMessage::class.java
        )?.toUserMessage()
    }

    override val kindredEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_KINDRED,
            false
        )
    }

    // Returned without mapping, so EvratoConfig's own non-nullable properties decide whether the
    // read yields an object or null.
    override val evratoConfig: EvratoConfig? get() {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.EVRATO_CONFIG,
            EvratoConfig::class.java
        )
    }

    // Never null: a missing or unparseable flag gives PremiumConfig.DEFAULT, the same fallback
    // observePremiumConfig uses in the provider.
    override val premiumConfig: PremiumConfig get() {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.ITVX_PREMIUM_CONFIG,
            RawPremiumConfig::class.java
        )?.toPremiumConfig() ?: PremiumConfig.DEFAULT
    }

    // The five start-again flags are read separately, one per channel, each defaulting to false.
    override val startAgainItv1: Boolean get() =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV1,
            false
        )

    override val startAgainItv2: Boolean get() =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV2,
            false
        )

    override val startAgainItv3: Boolean get() =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV3,
            false
        )

    override val startAgainItv4: Boolean get() =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV4,
            false
        )

    override val startAgainItvBe: Boolean get() =
        appConfigProvider.getBoolean(
            AppConfigKeys.START_AGAIN_ITV_BE,
            false
        )

    // Same list rules as aceRequestsConfiguration: bad entries are skipped and a missing flag
    // gives an empty list.
    override val subscriptionSaltList: List<SubscriptionSalt> get() {
        return appConfigProvider.getJsonList(
            AppConfigKeys.SUBSCRIPTION_SALT,
            SubscriptionSalt::class.java
        )
    }

    // Parsed straight into the domain type with no raw model in between, so its non-nullable
    // fields decide when the whole object is rejected and the empty default is used.
    override val subscriptionUpsellConfig: SubscriptionUpsellConfig get() {
        return appConfigProvider.getJsonObject(
            AppConfigKeys.SUBSCRIPTION_UPSELL_CONFIG,
            SubscriptionUpsellConfig::class.java
        ) ?: defaultSubscriptionUpsellConfig
    }

    override val viewabilityEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_VIEWABILITY,
            false
        )
    }

    // Handed back as the raw model, with no mapping to a domain type.
    override val worldCupScheduleData: RawWorldCupScheduleData? get() {
        val rawData = appConfigProvider.getJsonObject(
            AppConfigKeys.WORLDCUP_SCHEDULE_DATA,
            RawWorldCupScheduleData::class.java
        )
        return rawData
    }

    override val velnodexEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SDK_VELNODEX,
            false
        )
    }

    // One of four boolean flags here that default to true, staying on when the flag cannot be
    // read; the others are the app store rating prompt, registration and thumbnail scrubbing.
    override val isAdCountdownEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.AD_COUNTDOWN,
            true
        )
    }

    override val isAppStoreRatingPromptEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.APP_STORE_RATING_PROMPT,
            true
        )
    }

    override val isDeeplinksEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.DEEPLINKS,
            false
        )
    }

    override val isHomeTabbedRailsEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.HOME_TABBED_RAILS_TOGGLE,
            false
        )
    }

    override val isInAppPipEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.IN_APP_PIP_TOGGLE,
            false
        )
    }

    override val isLiveRecommendationsRailEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.LIVE_RECOMMENDATIONS_RAIL,
            false
        )
    }

    // Independent of evratoConfig: a config can be present while this reads false.
    override val isEvratoSDKEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.EVRATO_SDK_ENABLED,
            false
        )
    }

    override val isNetworkLoginEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.NETWORK_LOGIN,
            false
        )
    }

    override val isPictureInPictureEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PICTURE_IN_PICTURE,
            false
        )
    }

    override val isPlayerOkHttpEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PLAYER_OKHTTP_TEST,
            false
        )
    }

    override val isPreTxEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PRE_TX_ENABLED,
            false
        )
    }

    override val isPretxLiveExperienceEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PRETX_LIVE_EXPERIENCE_ENABLED,
            false
        )
    }

    override val isProgrammeAboutTabEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PROGRAMME_ABOUT_TAB_TOGGLE,
            false
        )
    }

    override val isQRLoginEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.QR_CODE_PAIRING,
            false
        )
    }

    // A function rather than a property, unlike its neighbours, but it likewise reads the flag
    // afresh on each call.
    override fun isWatchlistEnabled(): Boolean {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WATCHLIST,
            false
        )
    }

    // Defaults to true, so registration stays required unless the flag explicitly turns it off.
    override val isRegistrationRequired: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.REGISTRATION,
            true
        )
    }

    override val isRemindMeFeatureEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.PRE_TX_REMIND_ME_FEATURE,
            false
        )
    }

    override val isSkipPromoEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SKIP_PROMO,
            false
        )
    }

    override val isSocialSignInGoogleEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SOCIAL_SIGN_IN_GOOGLE,
            false
        )
    }

    override val isSocialSignInRegistrationSkippable: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.SOCIAL_SIGN_IN_REGISTRATION_SKIPPABLE,
            false
        )
    }

    // Defaults to true, so scrubbing stays available when the flag is missing.
    override val isThumbnailScrubbingEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.THUMBNAIL_SCRUBBING,
            true
        )
    }

    override val isTooltipEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.TOOLTIP_ENABLED,
            false
        )
    }

    override val isUpsellFreeTrialEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.ITVX_FREE_TRIAL,
            false
        )
    }

    // The three World Cup toggles are independent of one another and of worldCupScheduleData; each
    // defaults to false.
    override val isWorldCupBannerEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WORLDCUP_EXPERIENCE_BANNER,
            false
        )
    }

    override val isWorldCupLoginEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WORLDCUP_LOGIN_ENABLED,
            false
        )
    }

    override val isWorldCupMatchCentreEnabled: Boolean get() {
        return appConfigProvider.getBoolean(
            AppConfigKeys.WORLDCUP_MATCH_CENTRE_ENABLED,
            false
        )
    }
}
