/*
 * Runs a manage-subscription screen: it reads navigation arguments from SavedStateHandle, keeps a
 * Compose-observed ManageSubscriptionUiState, listens to purchase updates, launches the
 * upgrade-to-annual billing flow and sends analytics events. Construction does the setup: it
 * starts collecting purchases, picks a screen type and, when one is known, starts mapping upsell
 * pages through updateScreenType. currentPlan and upgradeResultPending link the two halves of an
 * upgrade. onUpgradeToAnnualClick sets the pending flag once billing reports success, and the next
 * purchase update carrying a token that differs from the plan's old one calls
 * SubscribeUserCoroutine and clears the flag. The screen-opened event is sent once, on the first
 * purchase emission.
 */
package com.valbelio.itvplayer.subscription.manage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.AmazonPurchaseDetailContent
import com.valbelio.itvplayer.core.domain.billing.BillingFlowResult
import com.valbelio.itvplayer.core.domain.billing.GooglePurchaseDetailContent
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionLegalCopyUseCase
import com.valbelio.itvplayer.core.domain.subscription.ObservePurchasesUseCase
import com.valbelio.itvplayer.subscription.SaveRestoreSubscriptionInfoUseCase
import com.valbelio.itvplayer.core.domain.subscription.UpgradePlanUseCase
import com.valbelio.itvplayer.core.domain.subscription.UpgradeSubscriptionUseCase
import com.valbelio.itvplayer.core.domain.subscription.launchbillingflow.LaunchUpgradeBillingFlowUseCase
import com.valbelio.itvplayer.core.domain.upsell.GetUpsellPageUseCase
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanInfo
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    premiumInfoProvider: PremiumInfoProvider,
    internal val legalCopyUseCase: GetSubscriptionLegalCopyUseCase,
    observePurchasesUseCase: ObservePurchasesUseCase,
    internal val upgradePlanUseCase: UpgradePlanUseCase,
    internal val upgradeSubscriptionUseCase: UpgradeSubscriptionUseCase,
    internal val saveRestoreSubscriptionInfoUseCase: SaveRestoreSubscriptionInfoUseCase,
    internal val getUpsellPageUseCase: GetUpsellPageUseCase,
    internal val railCreator: RailCreator,
    private val adServedTileUpdater: AdServedTileUpdater,
    private val launchUpgradeBillingFlowUseCase: LaunchUpgradeBillingFlowUseCase,
    private val userSession: UserSession,
    private val userJourneyTracker: UserJourneyTracker,
    appConfigFlagReader: AppConfigFlagReader,
) : ViewModel() {

    /**
     * Plan used for the upgrade. While it is null, onUpgradeToAnnualClick launches no billing flow
     * and purchase updates never trigger a subscribe.
     */
    internal var currentPlan: UpgradePlanInfo? = null
    /**
     * Set true only after a successful billing launch, and cleared as soon as one purchase update
     * starts the subscribe. A later emission therefore cannot subscribe the user a second time.
     */
    private var upgradeResultPending = false
    /**
     * Guards the screen-opened analytics so it fires on the first purchase emission only, whether
     * that emission is an error or a list.
     */
    private var screenOpenedSent = false

    /**
     * Read once at construction. The initial benefits, annual title and fallback legal copy all
     * come from this snapshot.
     */
    internal val subscriptionUpsellConfig = appConfigFlagReader.subscriptionUpsellConfig
    /**
     * Every change replaces the whole state with copy(), so Compose sees a new value and
     * recomposes.
     */
    var uiState by mutableStateOf(
        ManageSubscriptionUiState(
            isDownloadEnabled = premiumInfoProvider.isDownloadsFeatureEnabled(),
            benefits = subscriptionUpsellConfig.mainBenefits,
            annualScreenTitle = subscriptionUpsellConfig.annualSubscriptionTitle,
        )
    )
        /**
         * Only code in the same module can replace the state; the screen reads it and changes it
         * through addEvent and handleEvent.
         */
        internal set

    /**
     * Navigation argument. It is null when the key is absent, which falls through to the General
     * and Unknown branches below.
     */
    private val subscriptionPeriod: SubscriptionPeriod? =
        savedStateHandle.get<SubscriptionPeriod>("subscriptionType")

    internal val subscriptionSource: SubscriptionSource? =
        savedStateHandle.get<SubscriptionSource>("subscriptionSource")

    /**
     * Nullable, so every check compares with == true; an absent argument behaves like false.
     */
    private val upgradeAvailable: Boolean? =
        savedStateHandle.get<Boolean>("upgradeAvailable")

    // Legal copy from the app config, used when no other copy is available
    internal val backupLegalCopy: DynamicCopy
        get() = DynamicCopy(subscriptionUpsellConfig.legalCopy)

    init {
        // Collection starts before the screen type is chosen, so purchase updates are handled even
        // while the monthly case is still resolving its plan.
        observePurchasesUseCase()
            .filterNotNull()
            .onEach(::purchaseUpdateListener)
            .launchIn(viewModelScope)

        // Worked cases: upgradeAvailable true with MONTHLY gives null (deferred), with YEARLY
        // gives Annual, and with any other or absent period gives General; upgradeAvailable false
        // or missing gives General.
        val screenType =
            if (upgradeAvailable == true) {
                when (subscriptionPeriod) {
                    SubscriptionPeriod.MONTHLY -> {
                        // The screen type is decided once the upgrade plan is known
                        viewModelScope.launch { UpgradePlanCoroutine() }
                        null
                    }
                    SubscriptionPeriod.YEARLY -> {
                        ScreenType.Annual
                    }
                    else -> {
                        ScreenType.General
                    }
                }
            } else {
                ScreenType.General
            }

        // Only the immediate cases are handled here; the deferred monthly case is left to the
        // launched coroutine above.
        if (screenType != null) {
            viewModelScope.launch {
                // A missing source is stored as NONE, matching the state's default.
                uiState = uiState.copy(
                    subscriptionSource = subscriptionSource ?: SubscriptionSource.NONE,
                )
            }

            // The config legal copy is the starting copy; it is the same value backupLegalCopy
            // yields.
            val legalCopy = DynamicCopy(subscriptionUpsellConfig.legalCopy)

            updateScreenType(screenType, legalCopy)
        }

        uiState.copy()
    }

    /**
     * Each call starts a new collection in viewModelScope. Because RailMappingCoroutine runs
     * inside onEach, upsell pages are mapped one at a time, in emission order.
     */
    internal fun updateScreenType(screenType: ScreenType, dynamicCopy: DynamicCopy) {
        getUpsellPageUseCase()
            .onEach { upsellPage -> RailMappingCoroutine(screenType, dynamicCopy, upsellPage) }
            .launchIn(viewModelScope)
    }

    private fun purchaseUpdateListener(purchaseDetail: PurchaseDetail) {
        // A billing error only queues an Error event; the screen-opened logic below still runs for
        // it.
        if (purchaseDetail is PurchaseDetail.Error) {
            addEvent(ManageSubscriptionEvents.Error())
        } else if (purchaseDetail is PurchaseDetail.PurchaseList) {
            purchaseDetail.purchases.forEach { content ->
                when (content) {
                    is GooglePurchaseDetailContent -> {
                        val newPurchaseToken = content.purchaseToken
                        val purchaseInfoSpare = currentPlan
                        // Example: the plan's old token is "A". An update with token "A" is the
                        // existing subscription and is skipped. Token "B" with the flag set
                        // triggers the subscribe, and token "B" with the flag unset is ignored.
                        if (purchaseInfoSpare != null &&
                            purchaseInfoSpare.oldPurchaseToken != newPurchaseToken &&
                            upgradeResultPending
                        ) {
                            // Loading is shown synchronously, before the coroutine is scheduled,
                            // and hidden again only after SubscribeUserCoroutine returns.
                            uiState = uiState.copy(
                                isLoading = true,
                            )

                            // The fields are read from the local snapshot, so the launched call
                            // uses the plan as it was when this update arrived.
                            val planTag = purchaseInfoSpare.productId
                            val basePlanId = purchaseInfoSpare.basePlanId
                            val offerId = purchaseInfoSpare.offerId

                            viewModelScope.launch {
                                SubscribeUserCoroutine(newPurchaseToken, planTag, basePlanId, offerId)
                                uiState = uiState.copy(isLoading = false)
                            }
                            // Cleared right after launching rather than after the subscribe
                            // finishes. Later purchases in the same list, or quick further
                            // emissions, cannot start a second subscribe.
                            upgradeResultPending = false
                        }
                    }
                    is AmazonPurchaseDetailContent -> {
                        // Not implemented for amazon
                    }
                }
            }
        }

        if (!screenOpenedSent) {
            if (purchaseDetail is PurchaseDetail.Error) {
                userJourneyTracker.sendScreenOpenedEvent(
                    UpsellScreenOpenedEvent.ManageSubscriptionErrorOpenedEvent(
                        MANAGE_SUBSCRIPTION_ERROR_MESSAGE
                    )
                )
            } else {
                // The period is trusted only for Google subscriptions. For example, an Amazon
                // source with YEARLY still reports the Unknown event.
                val period =
                    if (subscriptionSource == SubscriptionSource.GOOGLE) {
                        subscriptionPeriod
                    } else {
                        null
                    }

                val event =
                    when (period) {
                        SubscriptionPeriod.MONTHLY -> {
                            UpsellScreenOpenedEvent.ManageSubscriptionMonthlyOpenedEvent
                        }
                        SubscriptionPeriod.YEARLY -> {
                            UpsellScreenOpenedEvent.ManageSubscriptionYearlyOpenedEvent
                        }
                        else -> {
                            UpsellScreenOpenedEvent.ManageSubscriptionUnknownOpenedEvent
                        }
                    }

                userJourneyTracker.sendScreenOpenedEvent(
                    event
                )
            }

            screenOpenedSent = true
        }
    }

    /***
     * Add an event. The event unique id will be used to identify and discard it,
     * allowing for multiple equal events to coexist
     */
    fun addEvent(event: ManageSubscriptionEvents) {
        // Events accumulate in the list until the screen consumes them through handleEvent.
        uiState = uiState.copy(
            events = uiState.events + event,
        )
    }

    /***
     * Discard an event by id
     */
    fun handleEvent(eventId: Long) {
        // Removes every event whose uniqueId matches; two events that happen to share an id are
        // discarded together.
        uiState = uiState.copy(
            events = uiState.events.filterNot { it.uniqueId == eventId }
        )
    }

    fun onCancelClick(action: () -> Unit) {
        // The caller's action always runs first, whatever is tracked afterwards.
        action()
        // When an upgrade is available but the period is neither monthly nor yearly, no cancel
        // event is sent at all.
        if (upgradeAvailable == true) {
            when (subscriptionPeriod) {
                SubscriptionPeriod.MONTHLY -> userJourneyTracker
                    .sendUserJourneyEvent(
                        UpsellUserJourneyEvent.ManageSubscriptionCancelMonthlyClick,
                    )
                SubscriptionPeriod.YEARLY -> userJourneyTracker
                    .sendUserJourneyEvent(
                        UpsellUserJourneyEvent.ManageSubscriptionCancelYearlyClick,
                    )
                else -> return
            }
        } else {
            userJourneyTracker.sendUserJourneyEvent(
                UpsellUserJourneyEvent.ManageSubscriptionCancelGeneralClick,
            )
        }
    }

    fun onDownloadsClick(position: Position, action: () -> Unit) {
        action()
        userJourneyTracker.sendUserJourneyEvent(
            when (position) {
                // Any position other than TOP is reported as a bottom click.
                Position.TOP -> UpsellUserJourneyEvent.ManageSubscriptionDownloadsTopClick
                else -> UpsellUserJourneyEvent.ManageSubscriptionDownloadsBottomClick
            }
        )
    }

    fun onFetchAdServedTile(preAdServedTile: PreAdServedTile) {
        // The tile's area is forced to PREMIUM before it is fetched, whatever area it arrived
        // with.
        val tile = preAdServedTile.copy(
            area = Area.PREMIUM
        )
        adServedTileUpdater.onFetchAdServedTile(
            tile,
            viewModelScope,
            getSections = { uiState.rails },
        )
    }

    fun onMyItvxClick(position: Position, action: () -> Unit) {
        action()
        userJourneyTracker.sendUserJourneyEvent(
            when (position) {
                Position.TOP -> UpsellUserJourneyEvent.ManageSubscriptionMyItvxTopClick
                else -> UpsellUserJourneyEvent.ManageSubscriptionMyItvxBottomClick
            }
        )
    }

    fun onUpgradeToAnnualClick(position: Position) {
        // Without a logged-in user the method returns before tracking, so neither billing nor the
        // analytics click happens.
        val customerId = userSession.loggedInUserId() ?: return
        currentPlan?.let { plan ->
            viewModelScope.launch {
                val offer = plan.offerToken
                val oldPurchaseToken = plan.oldPurchaseToken
                // Success only means the billing flow launched; the upgrade itself completes
                // later, when purchaseUpdateListener sees the new purchase token.
                val result = launchUpgradeBillingFlowUseCase(offer, oldPurchaseToken, customerId)
                when (result) {
                    is BillingFlowResult.Error -> uiState = uiState.copy(
                        events = uiState.events + ManageSubscriptionEvents.Error()
                    )
                    BillingFlowResult.Success -> {
                        upgradeResultPending = true
                    }
                }
            }
        }
        // Sent even when currentPlan is null and no billing flow was launched, as long as a user
        // is logged in.
        userJourneyTracker.sendUserJourneyEvent(
            when (position) {
                Position.TOP -> UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyTopClick
                else -> UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyBottomClick
            }
        )
    }

    /**
     * Only tracks the click; the navigation itself is left to the caller.
     */
    fun trackBackClick() {
        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                Navigation.BACK,
                NavigationPosition.TOP,
                "back"
            )
        )
    }

    /**
     * One-off messages kept in the UI state until handled. The random uniqueId makes two otherwise
     * equal events unequal under data-class equality, so both can be queued and removed
     * separately.
     */
    sealed class ManageSubscriptionEvents {
        abstract val uniqueId: Long

        data class Error(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : ManageSubscriptionEvents()

        data class UpgradeSuccessful(
            override val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
        ) : ManageSubscriptionEvents()
    }

    /**
     * The state starts with loading shown and an Unknown screen type; the fields without defaults
     * come from the config at construction.
     */
    data class ManageSubscriptionUiState(
        val isLoading: Boolean = true,
        val isDownloadEnabled: Boolean = true,
        val screenType: ScreenType = ScreenType.Unknown,
        val benefits: List<String>,
        val dynamicCopy: DynamicCopy = DynamicCopy(emptyList()),
        val annualScreenTitle: String,
        val rails: List<SectionType> = emptyList(),
        val subscriptionSource: SubscriptionSource = SubscriptionSource.NONE,
        val events: List<ManageSubscriptionEvents> = emptyList(),
    )

    companion object {
        /**
         * Sent as the message of the error screen-opened event when the first purchase emission is
         * an error.
         */
        const val MANAGE_SUBSCRIPTION_ERROR_MESSAGE =
            "Sorry, something went wrong! Please try again later"
    }
}
