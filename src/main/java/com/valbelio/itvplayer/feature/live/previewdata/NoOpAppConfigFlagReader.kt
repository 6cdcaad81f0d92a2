/*
 * Answers every AppConfigFlagReader query with a fixed value, so code that depends on
 * configuration can run without a real configuration source. Most feature flags are false and
 * optional settings are null or empty, which keeps the gated features off. The app store rating
 * prompt, ad countdown and thumbnail scrubbing flags are true instead. Nothing here changes after
 * construction.
 */
package com.valbelio.itvplayer.feature.live.previewdata

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.model.ace.AceRequestConfigEntry
import com.valbelio.itvplayer.core.model.evrato.EvratoConfig
import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import com.valbelio.itvplayer.core.model.subscription.SubscriptionUpsellConfig
import com.valbelio.itvplayer.core.model.subscription.salt.SubscriptionSalt
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.worldcup.RawWorldCupScheduleData

class NoOpAppConfigFlagReader: AppConfigFlagReader {

    override val isUpsellFreeTrialEnabled: Boolean = false

    override val killSwitchAndUserMessage: UserMessage? = null

    override val worldCupScheduleData: RawWorldCupScheduleData? = null

    override val startAgainItv1: Boolean = false

    override val startAgainItv2: Boolean = false

    override val startAgainItv3: Boolean = false

    override val startAgainItv4: Boolean = false

    override val startAgainItvBe: Boolean = false

    override val barbEnabled: Boolean = false

    override val isPlayerOkHttpEnabled: Boolean = false

    /**
     * This has no override modifier, so it is reachable only through this class type and not
     * through AppConfigFlagReader.
     */
    val isPersistenceEndpointEnabled: Boolean = false

    /**
     * This is one of the few flags set to true, so any code gated on it takes its enabled path.
     */
    override val isAppStoreRatingPromptEnabled: Boolean = true

    /**
     * Callers get this same non-null text on every read, not null.
     */
    override val emailVerification: String = "stub"

    override val isRegistrationRequired: Boolean = false

    override val isRemindMeFeatureEnabled: Boolean = false

    override val homePageRailPositions: List<String>? = null

    /**
     * Because this is a getter, each read builds a new SubscriptionUpsellConfig with three empty
     * strings and four empty lists instead of returning one stored instance.
     */
    override val subscriptionUpsellConfig: SubscriptionUpsellConfig
        get() = SubscriptionUpsellConfig("", "", "",
            emptyList(), emptyList(), emptyList(), emptyList())

    override val subscriptionSaltList: List<SubscriptionSalt> = emptyList()

    override val convivaEnabled: Boolean = false

    override val kindredEnabled: Boolean = false

    override val velnodexEnabled: Boolean = false

    override val isAdCountdownEnabled: Boolean = true

    override val isWorldCupBannerEnabled: Boolean = false

    override val amplitudeEnabled: Boolean = false

    override val firebaseAnalyticsEnabled: Boolean = false

    override val appsFlyerEnabled: Boolean = false

    override val brazeEnabled: Boolean = false

    override val viewabilityEnabled: Boolean = false

    override val isThumbnailScrubbingEnabled: Boolean = true

    override val isQRLoginEnabled: Boolean = false
    /**
     * Unlike its neighbours, this flag is a function in the interface, and every call returns
     * false.
     */
    override fun isWatchlistEnabled(): Boolean = false

    override val isTooltipEnabled: Boolean = false

    override val isDeeplinksEnabled: Boolean = false

    override val isNetworkLoginEnabled: Boolean = false

    override val isEvratoSDKEnabled: Boolean = false

    override val isPictureInPictureEnabled: Boolean = false

    override val isPreTxEnabled: Boolean = false

    override val isPretxLiveExperienceEnabled: Boolean = false

    override val isSkipPromoEnabled: Boolean = false

    override val isLiveRecommendationsRailEnabled: Boolean = false

    override val isInAppPipEnabled: Boolean = false

    override val isSocialSignInGoogleEnabled: Boolean = false

    override val isSocialSignInRegistrationSkippable: Boolean = false

    override val isWorldCupLoginEnabled: Boolean = false

    override val isWorldCupMatchCentreEnabled: Boolean = false

    override val isHomeTabbedRailsEnabled: Boolean = false

    override val isProgrammeAboutTabEnabled: Boolean = false

    override val evratoConfig: EvratoConfig? = null

    /**
     * PremiumConfig.DEFAULT is read once, when the object is constructed, and that same reference
     * is returned on every read.
     */
    override val premiumConfig: PremiumConfig = PremiumConfig.DEFAULT

    /**
     * With an empty list, code that iterates the configured request entries finds none to apply.
     */
    override val aceRequestsConfiguration: List<AceRequestConfigEntry> = emptyList()
}
