/*
 * Drives the continue-watching page of My ITV and reacts to taps on it. It supplies the base page
 * view model with items from the model through fetchItems, and allows observation only when the
 * device is online. A primary tap loads the production and asks the navigator to play it behind a
 * loading spinner. A secondary tap opens the episode page. Both then send a tracking event with
 * the item's position. Whether downloads are enabled decides if the retry view offers a
 * go-to-downloads button.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData

import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.EpisodeClickEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewModel
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewState

import io.reactivex.Flowable

@StabilityInferred(parameters = 0)
class LastWatchedViewModel(
    private val lastWatchedModel: LastWatchedModel,
    private val mainScreenNavigator: MainScreenNavigator,
    private val schedulersApplier: SchedulersApplier,
    private val productionRepository: ProductionRepository,
    private val dialogNavigator: DialogNavigator,
    private val userJourneyTracker: UserJourneyTracker,
    sponsorshipUpdater: SponsorshipUpdater,
    premiumInfoProvider: PremiumInfoProvider,
    private val connectionInfoProvider: ConnectionInfoProvider,
    userRepository: UserRepository,
    private val currentProfileObserver: CurrentProfileObserver,
) : MyItvPageViewModel<MoleculeLastWatchedAdapterItem>(
    sponsorshipUpdater,
    userRepository,
    schedulersApplier,
    userJourneyTracker
) {

    val emptyItem: MoleculeLastWatchedAdapterItem.MoleculeEmptyLastWatchedItem by lazy {
        MoleculeLastWatchedAdapterItem.MoleculeEmptyLastWatchedItem
    }

    /**
     * This is read once at construction. secondaryRetryConfig depends on it, so it must stay
     * declared above that property.
     */
    val featureEnabled: Boolean =
        premiumInfoProvider.isDownloadsFeatureEnabled()

    private val secondaryButtonClickedEventEmitter =
        MutableSingleLiveEvent<Unit>()
    val secondaryButtonClickedEvent: LiveData<Unit> = secondaryButtonClickedEventEmitter

    /**
     * This is null when downloads are disabled, so the retry view gets no secondary button.
     * Otherwise, clicking the button fires secondaryButtonClickedEvent for observers.
     */
    val secondaryRetryConfig: LoadRetryView.LoadRetrySecondaryButtonConfig? =
        featureEnabled.takeIf { it }?.let {
            LoadRetryView.LoadRetrySecondaryButtonConfig(
                R.string.button_label_go_to_downloads,
                {
                    secondaryButtonClickedEventEmitter.call()
                }
            )
        }


    override val viewFailedState: MyItvPageViewState.Error = MyItvPageViewState.Error()

    override fun canObserveItems() = !connectionInfoProvider.isOffline()

    override fun fetchItems(): Flowable<List<MoleculeLastWatchedAdapterItem>> {
        return lastWatchedModel.fetchContinueWatchingItems()
    }

    fun isKidProfile(): Boolean = currentProfileObserver.currentProfile.value is ChildProfile

    /**
     * The model's item creator is cleared first, then the base class clears its own state.
     */
    override fun onCleared() {
        lastWatchedModel.onClear()
        super.onCleared()
    }

    /**
     * The spinner shows on subscribe and hides after either success or error. A failed lookup
     * shows a video-unavailable alert instead of playing. The subscription is handed to the base
     * class's disposables.
     */
    fun retrieveProductionAndTryToPlay(productionId: String) {
        val disposable = productionRepository.getProductionById(productionId)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .doOnSubscribe {
                dialogNavigator.displayLoadingSpinner()
            }
            .doAfterTerminate {
                dialogNavigator.hideLoadingSpinner()
            }
            .subscribe(
                { production -> mainScreenNavigator.tryToPlay(production, false) },
                {
                    dialogNavigator.displayAlertDialog(
                        null,
                        R.string.video_unavailable,
                        R.string.word_ok,
                        null
                    )
                }
            )
        addToDisposables(disposable)
    }

    /**
     * Tracking is skipped unless the current state is Success with a non-null list. The index is
     * the item's position in that list: for example, 2 for the third entry. It is -1 when the item
     * is absent, because indexOf returns -1 rather than null.
     */
    fun trackItemClicked(item: MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem) {
        val viewState = this.viewState.value as? MyItvPageViewState.Success
                ?: return
        val index = viewState.itemsList?.indexOf(item) ?: return

        val continueWatchingItem = item.continueWatchingItem

        val itemClickEvent = EpisodeClickEvent(
            TRACKING_ITEM_FEED,
            index,
            TRACKING_ITEM_NAME,
            continueWatchingItem.programmeId,
            continueWatchingItem.episodeId
        )

        userJourneyTracker.sendListItemClickEvent(itemClickEvent)
    }

    /**
     * Only real watched items react; the empty placeholder is ignored. Playback is requested
     * before the click is tracked.
     */
    override fun onPrimaryClickListenerClicked(item: MoleculeLastWatchedAdapterItem) {

        if (item is MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem) {
            retrieveProductionAndTryToPlay(item.continueWatchingItem.productionId)
            trackItemClicked(item)
        }
    }

    override fun onSecondaryClickListenerClicked(item: MoleculeLastWatchedAdapterItem) {
        if (item is MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem) {
            mainScreenNavigator.openEpisodePage(item.continueWatchingItem.productionId)
            trackItemClicked(item)
        }
    }

    /**
     * These constants name the feed and list in every EpisodeClickEvent built by trackItemClicked.
     */
    companion object {
        const val TRACKING_ITEM_NAME = "My ITV Continue Watching"
        const val TRACKING_ITEM_FEED = "continue-watching"
    }
}
