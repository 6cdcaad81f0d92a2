/*
 * Declares the read-only configuration that an implementation exposes: mostly Boolean switches,
 * plus one string, several lists and config objects, some of them nullable. Every member is a val
 * except isWatchlistEnabled, which is a function. Each read goes through the implementing class,
 * which decides where the values come from and whether they can change between reads.
 */
package com.valbelio.itvplayer.core.domain.appconfig

import com.valbelio.itvplayer.core.model.ace.AceRequestConfigEntry
import com.valbelio.itvplayer.core.model.evrato.EvratoConfig
import com.valbelio.itvplayer.core.model.premium.PremiumConfig
import com.valbelio.itvplayer.core.model.subscription.SubscriptionUpsellConfig
import com.valbelio.itvplayer.core.model.subscription.salt.SubscriptionSalt
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.worldcup.RawWorldCupScheduleData

interface AppConfigFlagReader {

    val isPreTxEnabled: Boolean

    val isNetworkLoginEnabled: Boolean

    val isEvratoSDKEnabled: Boolean

    val isPlayerOkHttpEnabled: Boolean

    val kindredEnabled: Boolean

    val isUpsellFreeTrialEnabled: Boolean

    val isTooltipEnabled: Boolean

    val amplitudeEnabled: Boolean

    val isAppStoreRatingPromptEnabled: Boolean

    val brazeEnabled: Boolean

    val convivaEnabled: Boolean

    val firebaseAnalyticsEnabled: Boolean

    val velnodexEnabled: Boolean

    val appsFlyerEnabled: Boolean

    val viewabilityEnabled: Boolean

    val isSkipPromoEnabled: Boolean

    val isLiveRecommendationsRailEnabled: Boolean

    val isInAppPipEnabled: Boolean

    val isPictureInPictureEnabled: Boolean

    val isThumbnailScrubbingEnabled: Boolean

    val isRemindMeFeatureEnabled: Boolean

    val isDeeplinksEnabled: Boolean

    val isRegistrationRequired: Boolean

    val isSocialSignInGoogleEnabled: Boolean

    val isSocialSignInRegistrationSkippable: Boolean

    val isAdCountdownEnabled: Boolean

    val isWorldCupBannerEnabled: Boolean

    val isWorldCupLoginEnabled: Boolean

    val isWorldCupMatchCentreEnabled: Boolean

    val isPretxLiveExperienceEnabled: Boolean

    val isHomeTabbedRailsEnabled: Boolean

    val isQRLoginEnabled: Boolean

    /** Whether signing in goes on to the profiles (who is watching) and the updated login flow. */
    fun isWatchlistEnabled(): Boolean

    val isProgrammeAboutTabEnabled: Boolean

    /**
     * Unlike the switches around it, this is a String, so callers compare its text rather than
     * test it as true or false.
     */
    val emailVerification: String

    /**
     * May be null, so callers must handle an absent schedule.
     */
    val worldCupScheduleData: RawWorldCupScheduleData?

    val barbEnabled: Boolean

    /**
     * Nullable, so null is a separate state from an empty list.
     */
    val homePageRailPositions: List<String>?

    val subscriptionSaltList: List<SubscriptionSalt>

    val subscriptionUpsellConfig: SubscriptionUpsellConfig

    /**
     * Nullable, so callers must handle a missing config.
     */
    val evratoConfig: EvratoConfig?

    val premiumConfig: PremiumConfig

    /**
     * Nullable, so callers must handle a missing message.
     */
    val killSwitchAndUserMessage: UserMessage?

    val aceRequestsConfiguration: List<AceRequestConfigEntry>

    /**
     * This flag and the four below are five separate switches with no combined value, so each one
     * must be read on its own.
     */
    val startAgainItvBe: Boolean

    val startAgainItv1: Boolean

    val startAgainItv2: Boolean

    val startAgainItv3: Boolean

    val startAgainItv4: Boolean
}
