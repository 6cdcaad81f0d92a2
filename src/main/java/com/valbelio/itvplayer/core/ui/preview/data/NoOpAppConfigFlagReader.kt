/*
 * Implements AppConfigFlagReader with fixed answers and no lookups. Most feature and analytics
 * flags report false and a few report true. Lists come back empty, and optional configs and
 * messages come back null. Every member is a getter or function with a constant body, so repeated
 * reads always give the same answer. No state is shared and no call order matters.
 */
package com.valbelio.itvplayer.core.ui.preview.data

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.model.ace.AceRequestConfigEntry
import com.valbelio.itvplayer.core.model.evrato.EvratoConfig
import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import com.valbelio.itvplayer.core.model.subscription.SubscriptionUpsellConfig
import com.valbelio.itvplayer.core.model.subscription.salt.SubscriptionSalt
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.worldcup.RawWorldCupScheduleData

class NoOpAppConfigFlagReader : AppConfigFlagReader {
    override val isHomeTabbedRailsEnabled: Boolean get() = false

    override val isPreTxEnabled: Boolean get() = false

    override val isPretxLiveExperienceEnabled: Boolean get() = false

    override val isProgrammeAboutTabEnabled: Boolean get() = false

    override val isDeeplinksEnabled: Boolean get() = false

    override val isUpsellFreeTrialEnabled: Boolean get() = false

    override val isTooltipEnabled: Boolean get() = false

    /**
     * This is one of the four flags in this class that report true, along with the live
     * recommendations rail, thumbnail scrubbing and ad countdown. Every other Boolean member
     * returns false.
     */
    override val isAppStoreRatingPromptEnabled: Boolean get() = true

    override val isLiveRecommendationsRailEnabled: Boolean get() = true

    override val isSkipPromoEnabled: Boolean get() = false

    override val isThumbnailScrubbingEnabled: Boolean get() = true

    override val isInAppPipEnabled: Boolean get() = false

    override val isAdCountdownEnabled: Boolean get() = true

    override val convivaEnabled: Boolean get() = false

    override val viewabilityEnabled: Boolean get() = false

    override val velnodexEnabled: Boolean get() = false

    override val brazeEnabled: Boolean get() = false

    override val firebaseAnalyticsEnabled: Boolean get() = false

    override val amplitudeEnabled: Boolean get() = false

    override val appsFlyerEnabled: Boolean get() = false

    override val kindredEnabled: Boolean get() = false

    override val barbEnabled: Boolean get() = false

    override val isPictureInPictureEnabled: Boolean get() = false

    override val aceRequestsConfiguration: List<AceRequestConfigEntry>
        get() = listOf()

    /**
     * Because this is a custom getter, each read constructs a new SubscriptionUpsellConfig, so two
     * reads give distinct instances. Every text field is empty and every list is empty.
     */
    override val subscriptionUpsellConfig: SubscriptionUpsellConfig
        get() = SubscriptionUpsellConfig(
            title = "",
            offerEndDate = "",
            message = "",
            benefits = listOf(),
            userMessages = listOf(),
            cssVariablesDark = listOf(),
            cssVariablesLight = listOf(),
        )

    override val subscriptionSaltList: List<SubscriptionSalt>
        get() = listOf()

    /**
     * Like the other nullable members here, this returns null, so callers take their absent-value
     * path.
     */
    override val killSwitchAndUserMessage: UserMessage? get() = null

    /**
     * This is the only non-empty string this class returns. The upsell config's strings are all
     * empty.
     */
    override val emailVerification: String get() = "stub"

    /**
     * Returns the model's own default instead of building a config, so the result follows whatever
     * PremiumConfig.DEFAULT holds.
     */
    override val premiumConfig: PremiumConfig get() = PremiumConfig.DEFAULT

    /**
     * These getters have no declared type. Kotlin infers Boolean from the false bodies, which
     * matches the overridden properties.
     */
    override val isNetworkLoginEnabled get() = false

    override val isQRLoginEnabled get() = false
    /**
     * The interface declares this one as a function rather than a property, but like the
     * neighbouring flags it answers false.
     */
    override fun isWatchlistEnabled() = false

    override val isSocialSignInGoogleEnabled get() = false

    override val isSocialSignInRegistrationSkippable get() = false

    override val isRemindMeFeatureEnabled get() = false

    override val isRegistrationRequired get() = false

    /**
     * All five channel start-again flags return false, so no channel reports the option as on.
     */
    override val startAgainItv1: Boolean get() = false

    override val startAgainItv2: Boolean get() = false

    override val startAgainItv3: Boolean get() = false

    override val startAgainItv4: Boolean get() = false

    override val startAgainItvBe: Boolean get() = false

    override val isWorldCupLoginEnabled: Boolean
        get() = false

    override val isWorldCupBannerEnabled: Boolean
        get() = false

    override val isWorldCupMatchCentreEnabled: Boolean
        get() = false

    override val worldCupScheduleData: RawWorldCupScheduleData? get() = null

    override val evratoConfig: EvratoConfig? get() = null

    override val isEvratoSDKEnabled: Boolean
        get() = false

    /**
     * Returns null rather than an empty list, so callers see no positions at all instead of an
     * empty ordering.
     */
    override val homePageRailPositions: List<String>?
        get() = null

    override val isPlayerOkHttpEnabled: Boolean
        get() = false
}
