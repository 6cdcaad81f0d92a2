/*
 * Drives a subscription upsell screen: it loads the plans and the sheet title, records clicks as
 * tracking events, and runs a purchase through the billing flow and then a backend activation. All
 * output goes through one Compose-observed SubscriptionUiState whose events list works as a queue:
 * actions append events, and the screen removes each one by id through handleEvent once it has
 * acted on it. load must run first because it starts both purchase observers. subscribeUser then
 * pushes a request context into subscriptionRequests, where it is paired with a purchase list
 * before subscribeInBackend runs for each purchase. The isDownloadUpsell and isUpsellModal flags,
 * set in load, decide which tracking events are sent.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionPlansUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.subscription.SaveRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscribeUserUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionActivationDataFactory
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.upsell.GetUpsellPageUseCase
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.SubscriptionRequestContext
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponseStatus
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.core.model.subscription.plans.toSubscriptionOffer
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import com.valbelio.itvplayer.subscription.R

/**
 * appConfigFlagReader is a plain constructor parameter, not a property, because it is read only
 * once, to seed the initial state below.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val subscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    private val upsellPageUseCase: GetUpsellPageUseCase,
    private val launchBillingFlowUseCase: LaunchBillingFlowUseCase,
    private val subscribeUserUseCase: SubscribeUserUseCase,
    private val observePurchasesUseCase: ObservePurchasesUseCase,
    private val saveRestoreSubscriptionInfoUseCase: SaveRestoreSubscriptionInfoUseCase,
    private val productionRepository: ProductionRepository,
    private val userJourneyTracker: UserJourneyTracker,
    internal val railCreator: RailCreator,
    private val adServedTileUpdater: AdServedTileUpdater,
    private val experimentProvider: ExperimentProvider,
    private val userSession: UserSession,
    private val subscriptionActivationDataFactory: SubscriptionActivationDataFactory,
    appConfigFlagReader: AppConfigFlagReader,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Benefits and title come from the app config at construction; every other field takes its
     * default, so isLoading starts as true and events starts empty.
     */
    private val uiStateHolder: MutableState<SubscriptionUiState> = mutableStateOf(
        appConfigFlagReader.subscriptionUpsellConfig.let { upsellConfig ->
            SubscriptionUiState(
                benefits = upsellConfig.mainBenefits,
                upsellTitle = upsellConfig.upsellTitle,
            )
        },
    )
    /**
     * Backed by a Compose MutableState, so each assignment is seen by composition; the setter is
     * private, so code outside the class can replace the state only through updateUiState.
     */
    var uiState: SubscriptionUiState
        get() = uiStateHolder.value
        private set(value) {
            uiStateHolder.value = value
        }

    // Billing flows that finished and are waiting for the matching purchase update
    private val subscriptionRequests =
        MutableSharedFlow<SubscriptionRequestContext>(extraBufferCapacity = 1)

    /**
     * The lazy delegate makes observePurchasesUseCase run once, so both observers collect the same
     * Flow instance; null values are dropped before either observer sees them.
     */
    private val purchaseDetailFlow: Flow<PurchaseDetail>
            by lazy { observePurchasesUseCase().filterNotNull() }

    /**
     * Both flags are set by load and keep their defaults of false until then; they only steer
     * tracking.
     */
    private var isDownloadUpsell: Boolean = false
    private var isUpsellModal: Boolean = false

    /**
     * Evaluated once at construction: a missing variant or any value other than "treatment" gives
     * false.
     */
    private val isTreatmentVariant =
        experimentProvider.fetchVariant(ExperimentFlags.EXPERIMENT_UPSELL_PLANS_PLACEMENT)?.value == "treatment"

    /**
     * Example: load("abc", true) sets both flags; load("abc", false) leaves isDownloadUpsell
     * false; load(" ", true) sets only isUpsellModal, because a blank id does not count as a
     * download.
     */
    fun load(titleId: String? = null, isUpsellModal: Boolean = false) {
        // A blank but non-null titleId makes this false, yet loadUpsellSheetTitle still picks the
        // download title branch, since that branch only checks for null.
        this.isDownloadUpsell = isUpsellModal && !titleId.isNullOrBlank()
        this.isUpsellModal = isUpsellModal
        observePurchases()
        observeCompletedPurchase()
        viewModelScope.launch {
            // Loading shows until the plans have loaded or failed.
            withSubscriptionLoading { getSubscription() }
            // Runs after the plan loading in the same coroutine, so the title replaces the config
            // title only once the loading step has returned.
            loadUpsellSheetTitle(titleId)
        }

    }

    fun onFetchAdServedTile(preAdServedTile: PreAdServedTile) {
        // The tile is always requested with the PREMIUM area; the updater swaps the fetched tile
        // into the current rails.
        adServedTileUpdater.onFetchAdServedTile(
            preAdServedTile.copy(area = Area.PREMIUM),
            viewModelScope,
            getSections = { uiState.rails },
        )
    }

    /**
     * Does not start billing itself; it records the click and queues a LaunchBilling event for the
     * screen to act on.
     */
    fun onSubscriptionClick(
        planSelection: PlanSelection,
        position: Position? = null,
    ) {
        val planType = planSelection.planType
        // In modal mode the position is ignored and only the plan type is tracked.
        if (isUpsellModal) sendUpsellAnalytics(planType) else sendAnalytics(
            planType = planType,
            position = position
        )
        uiState = uiState.copy(
            events = uiState.events + SubscriptionEvents.LaunchBilling(planSelection = planSelection),
        )
    }

    fun handleEvent(eventId: Long) {
        // Removes every event whose id matches. Ids are the top 64 bits of a random UUID, so two
        // events sharing an id is unlikely but would remove both.
        uiState = uiState.copy(events = uiState.events.filter { it.uniqueId != eventId })
    }

    fun sendExposureEvent() {
        experimentProvider.sendExposureEvent(ExperimentFlags.EXPERIMENT_UPSELL_PLANS_PLACEMENT)
    }

    /**
     * With no logged-in user, the method returns without queueing any event, so the screen gets no
     * feedback.
     */
    fun subscribeUser(planSelection: PlanSelection) {
        val userId = userSession.loggedInUserId() ?: return
        viewModelScope.launch {
            when (val productSubscription =
                launchBillingFlowUseCase.invoke(planSelection.offerToken, userId)) {
                is BillingFlowResult.Error -> {
                    // A billing launch error is shown at once; nothing reaches
                    // subscriptionRequests, so no backend call follows.
                    uiState = uiState.copy(
                        events = uiState.events + SubscriptionEvents.Error(),
                    )
                }

                BillingFlowResult.Success -> {
                    val requestContext = SubscriptionRequestContext(
                        planType = planSelection.planType,
                        productId = planSelection.productId,
                        basePlanId = planSelection.basePlanId,
                        offerId = planSelection.offerId,
                        userId = userId,
                    )
                    // SharedFlow has no replay, so if nothing collects subscriptionRequests (load
                    // never called), this context is dropped and the purchase is never activated.
                    // The one-slot buffer lets emit return without waiting for the collector.
                    subscriptionRequests.emit(requestContext)
                }
            }
        }
    }

    fun trackBackClick() {
        val backClick = NavigationClickEvent(
            navigation = Navigation.BACK,
            navigationPosition = NavigationPosition.TOP,
            buttonName = "back"
        )
        userJourneyTracker.sendUserJourneyEvent(backClick)
    }

    /**
     * Every PurchaseDetail.Error from the stream queues an Error event, whether or not a request
     * is pending.
     */
    private fun observePurchases() {
        purchaseDetailFlow
            .onEach(::onPurchaseUpdate)
            .launchIn(viewModelScope)
    }

    /**
     * For each request context, waits for the first PurchaseList the purchase stream delivers
     * after collection starts and takes only that one. flatMapLatest cancels the wait for an
     * earlier context when a new one arrives, so two requests before any list pair that list with
     * the second context only.
     */
    private fun observeCompletedPurchase() {
        subscriptionRequests
            .flatMapLatest { context ->
                purchaseDetailFlow
                    .filterIsInstance<PurchaseDetail.PurchaseList>()
                    .take(1)
                    .map { it to context }
            }
            .onEach { (purchaseDetailList, context) ->
                handleCompletedPurchase(purchaseDetailList, context)
            }
            .launchIn(viewModelScope)
    }

    private fun onPurchaseUpdate(purchaseDetail: PurchaseDetail) {
        when (purchaseDetail) {
            is PurchaseDetail.Error -> {
                uiState = uiState.copy(events = uiState.events + SubscriptionEvents.Error())
            }

            else -> { /* Ignore */
            }
        }
    }

    /**
     * Starts one coroutine per purchase, all sharing the same context, so a list of two purchases
     * makes two backend calls and can queue two result events.
     */
    private fun handleCompletedPurchase(
        purchaseDetailList: PurchaseDetail.PurchaseList,
        requestContext: SubscriptionRequestContext,
    ) {
        purchaseDetailList.purchases.forEach {
            viewModelScope.launch {
                subscribeInBackend(requestContext, it)
            }
        }
    }

    /**
     * Success fills the UI and stores the offers in the session. SubscriptionNotAvailable and
     * every other status each send an error tracking event with their own message and queue the
     * matching event.
     */
    private suspend fun getSubscription() {
        when (val loadingState = subscriptionPlansUseCase.invoke()) {
            is TokenizedPlansStatus.Success -> {
                updateUiBasedOnPlans(loadingState)
                userSession.updateUserSubscriptionOffers(loadingState.toSubscriptionOffer())
            }

            is TokenizedPlansStatus.SubscriptionNotAvailable -> {
                userJourneyTracker.sendScreenOpenedEvent(
                    UpsellScreenOpenedEvent.SubscriptionUpsellErrorOpenedEvent(
                        error = SUBSCRIPTION_NOT_SUPPORTED_MESSAGE,
                    ),
                )
                uiState = uiState.copy(
                    events = uiState.events + SubscriptionEvents.SubscriptionNotAvailable(),
                )
            }

            else -> {
                userJourneyTracker.sendScreenOpenedEvent(
                    UpsellScreenOpenedEvent.SubscriptionUpsellErrorOpenedEvent(
                        error = SUBSCRIPTION_ERROR_MESSAGE,
                    ),
                )
                uiState = uiState.copy(events = uiState.events + SubscriptionEvents.Error())
            }
        }
    }

    /**
     * PlansStatusCollector receives this view model and the loaded plans. This call suspends until
     * the upsell page flow completes, so getSubscription does not return before then.
     */
    private suspend fun updateUiBasedOnPlans(loadingState: TokenizedPlansStatus.Success) {
        upsellPageUseCase()
            .collect(
                PlansStatusCollector(
                    viewModel = this@SubscriptionViewModel,
                    plansStatus = loadingState,
                ),
            )
    }

    /**
     * True for both trial kinds; null or any other type gives false.
     */
    internal fun checkForTrial(subscriptionType: SubscriptionType?): Boolean =
        subscriptionType == SubscriptionType.TRIAL ||
            subscriptionType == SubscriptionType.DEVELOPER_DETERMINED_TRIAL

    /**
     * The checks run in priority order: a download upsell that also has a trial sends
     * DownloadUpsellOpenedEvent, and hasTrial matters only outside modal mode.
     */
    internal fun trackSuccessfulScreenOpen(hasTrial: Boolean) {
        val screenOpenedEvent = when {
            isDownloadUpsell -> UpsellScreenOpenedEvent.DownloadUpsellOpenedEvent
            isUpsellModal -> UpsellScreenOpenedEvent.UpsellModalOpenedEvent
            hasTrial -> UpsellScreenOpenedEvent.SubscriptionUpsellWithTrialOpenedEvent
            else -> UpsellScreenOpenedEvent.SubscriptionUpsellNoTrialOpenedEvent
        }
        userJourneyTracker.sendScreenOpenedEvent(screenOpenedEvent)
    }

    /**
     * A null titleId gives the generic title. Otherwise the download title is filled with the
     * programme title, or with "" when the lookup fails or has no title. The generic title is used
     * again if that string lookup returns null.
     */
    private suspend fun loadUpsellSheetTitle(titleId: String?) {
        val ref = if (titleId == null) {
            resourceProvider.getString(R.string.upsell_sheet_title)
        } else {

            resourceProvider.getString(
                R.string.upsell_sheet_download_title,
                productionRepository.getProductionByIdSuspend(titleId).getOrNull()?.programmeTitle
                    ?: "",
            ) ?: resourceProvider.getString(R.string.upsell_sheet_title)
        }
        uiState = uiState.copy(upsellTitle = ref)
    }

    /**
     * Restore info is saved before activation is attempted, so it is stored even if activation
     * fails. A null basePlanId is saved as "".
     */
    private suspend fun subscribeInBackend(
        requestContext: SubscriptionRequestContext,
        purchaseDetail: PurchaseDetailContent,
    ) {
        saveRestoreSubscriptionInfoUseCase.invoke(
            productId = requestContext.productId,
            basePlanId = requestContext.basePlanId.orEmpty(),
            offerId = requestContext.offerId,
        )
        val activationData = subscriptionActivationDataFactory.create(
            requestContext,
            purchaseDetail,
        )
        // A failed Result is logged and mapped to a General error, so a thrown failure and an
        // error response both end in the same Error event.
        subscribeUserUseCase(activationData)
            .getOrElse { throwable ->
                DebugLog.e("SubscriptionViewModel", "subscribeUserUserUseCase error ${throwable.message}")
                SubscriptionResponse(SubscriptionResponseStatus.Error.General)
            }
            .let { response ->
                uiState =
                    when (response.responseStatus) {
                        // Only Conflict and General count as failure; any other status, including
                        // ones not listed here, is treated as success.
                        SubscriptionResponseStatus.Error.Conflict,
                        SubscriptionResponseStatus.Error.General,
                            -> {
                            uiState.copy(events = uiState.events + SubscriptionEvents.Error())
                        }

                        else -> {
                            uiState.copy(
                                events = uiState.events + SubscriptionEvents.SubscriptionSuccessful(
                                    subscriptionPeriod = when (requestContext.planType) {
                                        // The period follows the plan type from the request
                                        // context, e.g. Annual becomes YEARLY, and does not depend
                                        // on the purchase itself.
                                        PlanType.Monthly -> SubscriptionPeriod.MONTHLY
                                        PlanType.Annual -> SubscriptionPeriod.YEARLY
                                        PlanType.Unknown -> SubscriptionPeriod.UNKNOWN
                                    },
                                ),
                            )
                        }
                    }
            }
    }

    private fun sendAnalytics(
        planType: PlanType,
        position: Position?,
    ) {
        // Matching uses Pair equality, so only these four combinations send an event; a null
        // position or an Unknown plan type sends nothing.
        when (planType to position) {
            PlanType.Monthly to Position.TOP -> userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyTopClick,
            )

            PlanType.Annual to Position.TOP -> userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.SubscriptionUpgradeYearlyTopClick,
            )

            PlanType.Monthly to Position.BOTTOM -> userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyBottomClick,
            )

            PlanType.Annual to Position.BOTTOM -> userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.SubscriptionUpgradeYearlyBottomClick,
            )
        }
    }

    /**
     * Only used in modal mode; the download flag picks the event and the plan type is passed into
     * it.
     */
    private fun sendUpsellAnalytics(planType: PlanType) {
        if (isDownloadUpsell) {
            userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.DownloadUpsellSubscriptionClick(planType)
            )
        } else
            userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.UpsellModalSubscriptionClick(planType)
            )
    }

    /**
     * The only way for code outside this class, such as the plans collector, to replace the whole
     * state.
     */
    internal fun updateUiState(uiState: SubscriptionUiState) {
        this.uiState = uiState
    }

    /**
     * Fixed for the life of the view model because isTreatmentVariant is read only once.
     */
    val isAbTestUpsellPlansPlacement: Boolean
        get() = isTreatmentVariant

    /**
     * Each event gets a random id by default, so two identical events stay distinct in the list
     * and can be removed one at a time through handleEvent.
     */
    sealed class SubscriptionEvents {
        abstract val uniqueId: Long

        data class Error(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionEvents()

        data class LaunchBilling(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
            val planSelection: PlanSelection,
        ) : SubscriptionEvents()

        data class SubscriptionSuccessful(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
            val subscriptionPeriod: SubscriptionPeriod,
        ) : SubscriptionEvents()

        data class SubscriptionNotAvailable(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : SubscriptionEvents()

    }

    /**
     * benefits and upsellTitle have no defaults, so every state built from scratch must supply
     * them; the rest start empty, null or loading.
     */
    data class SubscriptionUiState(
        val isLoading: Boolean = true,
        val events: List<SubscriptionEvents> = emptyList(),
        val monthlySubscription: SubscriptionPlan? = null,
        val annualSubscription: SubscriptionPlan? = null,
        val subscriptionType: SubscriptionType? = null,
        val benefits: List<String>,
        val upsellTitle: String,
        val rails: List<SectionType> = emptyList(),
        val dynamicCopy: DynamicCopy = DynamicCopy(emptyList()),
    )

    /**
     * Used as the error text in the tracking events that getSubscription sends when the plans fail
     * to load.
     */
    private companion object {
        const val SUBSCRIPTION_ERROR_MESSAGE =
            "Sorry, something went wrong! Please try again later"
        const val SUBSCRIPTION_NOT_SUPPORTED_MESSAGE =
            "Sorry, subscriptions are unavailable right now. Please try again later."
    }
}
