package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidator
import com.valbelio.itvplayer.core.domain.features.premium.toOfferInfo
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.core.domain.subscription.GetDefaultSubscriptionStatusUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPlansUseCase
import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus.Offer
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus.Subscribed
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus.Unsubscribed
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.User.Companion.hasActiveSubscription

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Implementation of [SubscriptionOffersRepository] that observes account
 * information including subscription information and then provides an updated [SubscriptionStatus].
 *
 *
 * For developer determined offers (such as free trial offers), an update will be scheduled when
 * the offer is about to expire to notify observers that the offer has now expired.
 *
 */
@Singleton
internal class SubscriptionOffersRepositoryImpl(
    private val accountManager: ItvAccountManager,
    private val subscriptionPlansUseCase: SubscriptionPlansUseCase,
    private val appConfigFlagObserver: AppConfigFlagObserver,
    private val developerDeterminedOfferValidator: DeveloperDeterminedOfferValidator,
    private val timeUtils: TimeUtils,
    private val developerOfferUpdateTimes: ExpiredDeveloperOfferUpdateTimes,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val getDefaultSubscriptionStatus: GetDefaultSubscriptionStatusUseCase,
    private val supportedDeveloperDeterminedOffers: SupportedDeveloperDeterminedOffers,
) : SubscriptionOffersRepository {

    private var startJob: Job? = null
    private var expiryJob: Job? = null
    private var lastStatus: Status? = null
    private var user: User? = null
    private var developerOfferInfo: DeveloperDeterminedOfferInfo? = null
    private var subscriptionOffers: SubscriptionOffers? = null

    /**
     * Observers see an unsubscribed status with no offer until the first combine result arrives.
     */
    private val statusFlow = MutableStateFlow<SubscriptionStatus>(Unsubscribed(offer = null))
    private val subscriptionStatusFlow = statusFlow.asStateFlow()

    private val offersUpdatedFlow = MutableStateFlow(false)

    /**
     * The injected constructor supplies a default ExpiredDeveloperOfferUpdateTimes. The primary
     * constructor accepts any window and delay.
     */
    @Inject
    constructor(
        accountManager: ItvAccountManager,
        subscriptionPlansUseCase: SubscriptionPlansUseCase,
        appConfigFlagObserver: AppConfigFlagObserver,
        developerDeterminedOfferValidator: DeveloperDeterminedOfferValidator,
        timeUtils: TimeUtils,
        ioDispatcher: CoroutineDispatcher,
        appScope: CoroutineScope,
        getDefaultSubscriptionStatus: GetDefaultSubscriptionStatusUseCase,
        supportedDeveloperDeterminedOffers: SupportedDeveloperDeterminedOffers
    ) : this(
        accountManager = accountManager,
        subscriptionPlansUseCase = subscriptionPlansUseCase,
        appConfigFlagObserver = appConfigFlagObserver,
        developerDeterminedOfferValidator = developerDeterminedOfferValidator,
        timeUtils = timeUtils,
        developerOfferUpdateTimes = ExpiredDeveloperOfferUpdateTimes(),
        ioDispatcher = ioDispatcher,
        appScope = appScope,
        getDefaultSubscriptionStatus = getDefaultSubscriptionStatus,
        supportedDeveloperDeterminedOffers = supportedDeveloperDeterminedOffers
    )

    override val subscriptionStatus: StateFlow<SubscriptionStatus> =
        subscriptionStatusFlow

    override fun start() {
        // Cancelling first keeps repeated start calls from running two collectors. The cached
        // account, user and offer fields are not reset.
        startJob?.cancel()
        startJob = appScope.launch(ioDispatcher) {
            combine(
                accountManager.account, offersUpdatedFlow,
                appConfigFlagObserver.observePremiumConfig()
            )
            { account, offersUpdated ,premiumConfig ->
                ensureActive()
                // Captured before recomputing so the third branch can tell whether the app config
                // offer changed on this emission.
                val lastDevOfferInfo = developerOfferInfo
                developerOfferInfo = premiumConfig.developerDeterminedOffer?.let {
                    it.toOfferInfo(
                        supportedDeveloperDeterminedOffers,
                        timeUtils
                    )
                }
                // Branches are tried in order. A null result means nothing relevant changed and
                // the current status is kept.
                return@combine when {
                    // If this is a subscription offer update then clear the update flag.
                    offersUpdated -> {
                        val status = getSubscriptionStatus(account)
                        // Resetting the flag makes combine emit again. Account and app config are
                        // unchanged, so that pass yields null and doesn't publish twice.
                        offersUpdatedFlow.emit(false)
                        status
                    }
                    // Otherwise only update our observed status if the account information changed.
                    account.status != lastStatus || (account is Account.LoggedIn && account.user != user) ->
                        getSubscriptionStatus(account)
                    // Only update the offer if appConfig changed
                    lastDevOfferInfo != developerOfferInfo && account.status != Status.LOGGED_IN ->
                        getSubscriptionStatus(account)
                    // We can skip updating the status as the account hasn't been updated.
                    else -> null
                }
            }
                .collectLatest { status ->
                    ensureActive() // Chance for early cancellation.
                    // Null results are skipped so the last published status stays in place.
                    if (status != null) {
                        statusFlow.value = status
                    }
                }
        }
    }

    override fun stop() {
        // Cancelling the expiry job too ensures no offer update fires after stop.
        expiryJob?.cancel()
        expiryJob = null
        startJob?.cancel()
        startJob = null
    }

    override fun updateSubscriptionOffers(tokenizedPlansStatus: TokenizedPlansStatus) {
        val offers = tokenizedPlansStatus.toSubscriptionOffers()
        // Equal offers are ignored so identical plan updates trigger no recomputation.
        if (offers != subscriptionOffers) {
            subscriptionOffers = offers
            // The offersUpdated branch then resolves status from the offers just stored.
            // refreshPlans won't fetch over them unless the token changed.
            offersUpdatedFlow.value = true
        }
    }

    private suspend fun getSubscriptionStatus(account: Account): SubscriptionStatus {
        // Cache these two as necessary for resolving subscription status.
        val lastToken = user?.accessToken?.rawValue
        user = (account as? Account.LoggedIn)?.user
        lastStatus = account.status

        // Any pending expiry update is dropped on every resolution. Only the valid developer-offer
        // paths schedule a new one, so subscribed and default states keep none pending.
        expiryJob?.cancel()
        expiryJob = null

        // A changed token, including the first sign-in where the old token was null, forces
        // refreshPlans to fetch plans again.
        val statusOfTokenChanging = lastToken != user?.accessToken?.rawValue
        // This local copy lets the checks below use a stable value of the field.
        val user = user
        return when {
            // Subscribed users will always get a subscribed status.
            user.hasActiveSubscription() == true -> Subscribed
            // Only those who aren't signed in can receive the app config's developer determined offers.
            user == null -> when (val offerInfo = this.developerOfferInfo) {
                // No app config offer means the default status applies.
                null -> getDefaultSubscriptionStatus()
                else -> if (developerDeterminedOfferValidator.isValid(offerInfo)) {
                    // Ensure we update offers at the time of offer expiry.
                    scheduleOfferExpiry(offerInfo.endDate)

                    if (developerDeterminedOfferValidator.isFreeTrialOffer(offerInfo.id)) {
                        Unsubscribed(
                            offer = Offer.DEVELOPER_DETERMINED_TRIAL,
                            developerDeterminedBriefLegalCopy = offerInfo.briefLegalCopy
                        )
                    } else {
                        Unsubscribed(
                            offer = Offer.DEVELOPER_DETERMINED,
                            developerDeterminedBriefLegalCopy = offerInfo.briefLegalCopy
                        )
                    }
                } else {
                    // An invalid or expired app config offer also falls back to the default
                    // status.
                    getDefaultSubscriptionStatus()
                }
            }
            else -> {
                // Will refresh the offers as necessary
                val offer = resolveOfferStatus(user, statusOfTokenChanging)
                return offer
            }
        }
    }

    /**
     * Check if we have developer offers. If we don't, check for free trial availability.
     *
     * Only update the cached plans if we haven't received them or if requested to do so.
     *
     *
     * 1. If a valid developer offer is available then give it
     * 2. If tokenized offers indicate that no free trial is available give no offer
     * 3. Otherwise offer trial
     *
     * @param user The user to check for.
     * @param forceUpdateFeatures True to force trying to obtain tokenized features.
     * @return The offer status as subscription status.
     */
    private suspend fun resolveOfferStatus(
        user: User,
        forceUpdateFeatures: Boolean
    ): Unsubscribed {
        refreshPlans(user, forceUpdateFeatures)
        return when (val offerInfo = subscriptionOffers?.developerDeterminedOfferInfo) {
            // Only an explicit false withholds the trial. Null, meaning no offers are known, still
            // offers TRIAL.
            null -> when (subscriptionOffers?.isFreeTrialAvailable) {
                false -> Unsubscribed(offer = null)
                else -> Unsubscribed(offer = Offer.TRIAL)
            }
            else -> if (developerDeterminedOfferValidator.isValid(offerInfo)) {
                // Ensure we update offers at the time of offer expiry.
                scheduleOfferExpiry(offerInfo.endDate)

                if (offerInfo.freeTrial) {
                    Unsubscribed(
                        offer = Offer.DEVELOPER_DETERMINED_TRIAL,
                        developerDeterminedBriefLegalCopy = offerInfo.briefLegalCopy
                    )
                } else {
                    Unsubscribed(
                        offer = Offer.DEVELOPER_DETERMINED,
                        developerDeterminedBriefLegalCopy = offerInfo.briefLegalCopy
                    )
                }
            } else when (subscriptionOffers?.isFreeTrialAvailable) {
                false -> Unsubscribed(offer = null)
                else -> Unsubscribed(offer = Offer.TRIAL)
            }
        }
    }

    /**
     * Converts the tokenized plans status into [SubscriptionOffers].
     *
     * @receiver The status to convert.
     * @return The converted [SubscriptionOffers]
     */
    private fun TokenizedPlansStatus.toSubscriptionOffers() = when (this) {
        is TokenizedPlansStatus.Success -> when (subscriptionType) {
            SubscriptionType.TRIAL -> SubscriptionOffers(isFreeTrialAvailable = true, developerDeterminedOfferInfo = null)
            SubscriptionType.NO_TRIAL -> SubscriptionOffers(isFreeTrialAvailable = false, developerDeterminedOfferInfo = null)
            SubscriptionType.DEVELOPER_DETERMINED_TRIAL, SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL -> {
                val offerId = monthlySubscription?.offerId
                val endDate: Long? = monthlySubscription?.endDate

                // An offer without id or end date maps to null offers. The next resolution for a
                // signed-in user then fetches plans again in refreshPlans.
                if (offerId.isNullOrEmpty() || endDate == null) {
                    null
                } else {
                    val offerInfo = DeveloperDeterminedOfferInfo(
                        DeveloperDeterminedOfferInfo.Type.MONTHLY,
                        offerId,
                        null,
                        endDate,
                        this.dynamicCopy.brief,
                        subscriptionType == SubscriptionType.DEVELOPER_DETERMINED_TRIAL
                    )

                    SubscriptionOffers(
                        isFreeTrialAvailable = subscriptionType == SubscriptionType.DEVELOPER_DETERMINED_TRIAL,
                        developerDeterminedOfferInfo = offerInfo
                    )
                }
            }
        }
        // We don't update the plans if loading new plans fails.
        else -> this@SubscriptionOffersRepositoryImpl.subscriptionOffers
    }

    /**
     * Schedules an update of the offers shortly after the given expiry time, if the offer
     * expires within the configured time window.
     */
    private fun scheduleOfferExpiry(expiryTime: Long) {
        expiryJob?.cancel()
        expiryJob = null

        // A non-positive window or a negative post-expiry delay disables expiry updates. A zero
        // post-expiry delay is allowed.
        if (developerOfferUpdateTimes.expiresWithin <= 0 ||
            developerOfferUpdateTimes.delayPostExpiry < 0) {

            return
        }

        expiryJob = appScope.launch(ioDispatcher) {
            val currentTime = timeUtils.now()
            val delay = expiryTime - currentTime

            // An offer already past expiry, or one ending further away than expiresWithin, gets no
            // job. A later status resolution schedules it again once it falls inside the window.
            // For example, with expiry 30 000 ms away and delayPostExpiry of 1 000 ms, the update
            // fires after 31 000 ms.
            if (delay <= 0 || delay > developerOfferUpdateTimes.expiresWithin) {
                return@launch
            } else {
                // Delay after the expiry time has elapsed to ensure that the current time
                // for valid offers is definitely after expiry time elapsed.
                delay(delay + developerOfferUpdateTimes.delayPostExpiry)
                // This re-runs the combine through the offersUpdated branch, so the validator sees
                // the offer after expiry and the status falls back.
                offersUpdatedFlow.value = true
            }
        }
    }

    private suspend fun refreshPlans(
        user: User,
        forceUpdateFeatures: Boolean
    ) {
        // Plans are fetched only when none are cached or a refresh is forced. Otherwise the cached
        // offers are reused.
        if (subscriptionOffers == null || forceUpdateFeatures) {
            subscriptionOffers = subscriptionPlansUseCase(user).toSubscriptionOffers()
        }
    }
}
