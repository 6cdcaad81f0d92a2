/*
 * Works out a user's premium state: downloads, upsell, subscription period, subscription status
 * and which upsell banner to show. A dev flag read once at construction picks the data source.
 * With the flag on, the account manager's user and the offers repository's status flow are used.
 * With it off, the user repository is used, and status is built from the user's offers, then from
 * the App Config offer, then from the default use case. App Config flags gate downloads and upsell
 * before any subscription check.
 */
package com.valbelio.itvplayer.core.domain.features.premium

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.subscription.GetDefaultSubscriptionStatusUseCase
import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.user.User.Companion.hasActiveSubscription
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implementation of [PremiumInfoProvider].
 *
 * The user is read from the [ItvAccountManager] when the account manager dev flag is enabled,
 * otherwise from the [UserRepository]. Without a user, developer determined offers are taken
 * from the App Config.
 */
@Singleton
class PremiumInfoProviderImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val appInfoProvider: AppInfoProvider,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val timeUtils: TimeUtils,
    private val supportedDeveloperDeterminedOffers: SupportedDeveloperDeterminedOffers,
    private val developerDeterminedOfferValidator: DeveloperDeterminedOfferValidator,
    devFlagsProvider: DevFlagsProvider,
    accountManager: ItvAccountManager,
    subscriptionOffersRepository: SubscriptionOffersRepository,
    private val getDefaultSubscriptionStatus: GetDefaultSubscriptionStatusUseCase
) : PremiumInfoProvider {

    /**
     * These are null exactly when the dev flag was off at construction, and every later branch
     * tests them to pick the source.
     */
    private val accountManagerOrNull: ItvAccountManager?
    private val subscriptionOffersRepositoryOrNull: SubscriptionOffersRepository?

    override val subscriptionStatusFlow: StateFlow<SubscriptionStatus>

    // The account manager and the subscription offers repository are only used behind the dev flag.
    init {
        // The flag is read once, so toggling it later has no effect on this singleton.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            accountManagerOrNull = accountManager
            subscriptionOffersRepositoryOrNull = subscriptionOffersRepository
            subscriptionStatusFlow = subscriptionOffersRepository.subscriptionStatus
        } else {
            accountManagerOrNull = null
            subscriptionOffersRepositoryOrNull = null
            // With the flag off, the flow holds one default status and never emits another, so it
            // does not track the subscriptionStatus getter.
            subscriptionStatusFlow = MutableStateFlow(getDefaultSubscriptionStatus()).asStateFlow()
        }
    }

    /**
     * Both accessors are synchronized on this instance, so threads see the latest write.
     */
    override var hasInPlayerDisplayed: Boolean = false
        @Synchronized get
        @Synchronized set

    override val canDownload: Boolean
        get() = isDownloadsFeatureEnabled() && hasActiveSubscription()

    override val shouldUpsell: Boolean
        get() = isUpsellEnabled() && !hasActiveSubscription()

    /**
     * A missing user counts as having no active subscription, on either source.
     */
    override fun hasActiveSubscription(): Boolean {
        if (accountManagerOrNull != null) {
            return accountManagerOrNull
                .user
                .value
                ?.hasActiveSubscription()
                ?: false
        }
        return userRepository.user?.hasActiveSubscription() ?: false
    }

    /**
     * Both sources fall back to UNKNOWN when there is no user.
     */
    override val subscriptionPeriod: SubscriptionPeriod
        get() = if (accountManagerOrNull != null) {
            accountManagerOrNull
                .user
                .value
                ?.subscriptionPeriod
                ?: SubscriptionPeriod.UNKNOWN
        } else {
            userRepository.user?.subscriptionPeriod
                ?: SubscriptionPeriod.UNKNOWN
        }

    override val subscriptionStatus: SubscriptionStatus
        get() {
            // A non-null repository status wins outright; this only happens when the dev flag was
            // on.
            subscriptionOffersRepositoryOrNull
                ?.subscriptionStatus
                ?.value
                ?.let { return it }
            // hasActiveSubscription reads the account manager when it is set, but the lines after
            // this always read the user repository.
            if (hasActiveSubscription()) {
                return SubscriptionStatus.Subscribed
            }
            val user = userRepository.user
            if (user != null) {
                val subscriptionOffers = user.subscriptionOffers
                val offer = subscriptionOffers.developerDeterminedOfferInfo
                // A stored offer that fails validation falls through to the plain trial check, not
                // to the App Config offer.
                if (offer != null && developerDeterminedOfferValidator.isValid(offer)) {
                    val mappedOffer = if (offer.freeTrial) {
                        SubscriptionStatus.Offer.DEVELOPER_DETERMINED_TRIAL
                    } else {
                        SubscriptionStatus.Offer.DEVELOPER_DETERMINED
                    }
                    return SubscriptionStatus.Unsubscribed(
                        offer = mappedOffer,
                        developerDeterminedBriefLegalCopy = offer.briefLegalCopy
                    )
                }
                // Once a repository user exists, the result is always Unsubscribed, and the App
                // Config and default paths are skipped.
                return if (subscriptionOffers.isFreeTrialAvailable) {
                    SubscriptionStatus.Unsubscribed(offer = SubscriptionStatus.Offer.TRIAL)
                } else {
                    SubscriptionStatus.Unsubscribed(offer = null)
                }
            }
            // Reached only without a repository user. A config offer that fails toOfferInfo or
            // validation falls through to the default status.
            val configOffer = appConfigFlagReader.premiumConfig.developerDeterminedOffer
                ?.toOfferInfo(supportedDeveloperDeterminedOffers, timeUtils)
            if (configOffer != null && developerDeterminedOfferValidator.isValid(configOffer)) {
                // The trial choice here comes from the validator by id, not from the freeTrial
                // value set by toOfferInfo.
                val mappedOffer = if (developerDeterminedOfferValidator.isFreeTrialOffer(configOffer.id)) {
                    SubscriptionStatus.Offer.DEVELOPER_DETERMINED_TRIAL
                } else {
                    SubscriptionStatus.Offer.DEVELOPER_DETERMINED
                }
                return SubscriptionStatus.Unsubscribed(
                    offer = mappedOffer,
                    developerDeterminedBriefLegalCopy = configOffer.briefLegalCopy
                )
            }
            return getDefaultSubscriptionStatus()
        }

    override fun getUpsellBannerType(): UpsellBannerType? {
            if (!isUpsellEnabled()) {
                return null
            }
            // A monthly subscriber not installed via Amazon gets the annual upgrade banner before
            // any status check.
            if (subscriptionPeriod == SubscriptionPeriod.MONTHLY && !isAmazonInstalled()) {
                return UpsellBannerType.UPGRADE_TO_ANNUAL
            }
            // For example, an unsubscribed user with a TRIAL offer gets FREE_TRIAL, and a
            // subscribed user gets null.
            return when (val status = subscriptionStatus) {
                SubscriptionStatus.Subscribed -> {
                    null
                }
                is SubscriptionStatus.Unsubscribed -> {
                    when (status.offer) {
                        null -> UpsellBannerType.DEFAULT
                        SubscriptionStatus.Offer.TRIAL -> UpsellBannerType.FREE_TRIAL
                        SubscriptionStatus.Offer.DEVELOPER_DETERMINED_TRIAL -> UpsellBannerType.SPECIAL_OFFER_TRIAL
                        SubscriptionStatus.Offer.DEVELOPER_DETERMINED -> UpsellBannerType.SPECIAL_OFFER
                    }
                }
            }
        }

    /**
     * Checks if the amazon flag is set in the [AppInfoProvider]
     */
    override fun isAmazonInstalled(): Boolean {
        return appInfoProvider.appInstalledViaAmazon
    }

    /**
     * Checks 2 flags, [isFeatureEnabled] and [PersistentStorageReader.isDownloadsEnabled].
     * Both must be true for this to evaluate to true.
     */
    override fun isDownloadsFeatureEnabled(): Boolean {
        return isFeatureEnabled() && persistentStorageReader.isDownloadsEnabled()
    }

    override fun isFeatureEnabled(): Boolean {
        return appConfigFlagReader.premiumConfig.isFeatureEnabled
    }

    override fun isUpsellEnabled(): Boolean {
        // Upsell needs both the premium feature flag and its own upsell flag in the premium
        // config.
        return appConfigFlagReader.premiumConfig
            .run { isFeatureEnabled && isUpsellEnabled }
    }
}
