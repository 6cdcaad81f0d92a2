/*
 * Drives the My ITV downloads page. For subscribed users it observes download items from the
 * downloads model; otherwise its failed state is a single upsell item whose button sends an event
 * and opens the subscription screen. Download button taps open a stop or remove dialog depending
 * on the button state. The dialog callback then sends a stop or delete event, chosen from the
 * item's current download state. Tapping an item records its start-watching date and starts
 * playback checks in a coroutine, then sends a list click event carrying the item's position.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import android.os.Parcelable

import androidx.lifecycle.viewModelScope

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.domain.production.UpdateStartWatchingDateUseCase
import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.premium.PremiumSubscription
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.DownloadClickEvent
import com.valbelio.itvplayer.features.tracking.events.MyItvDeleteDownloadClick
import com.valbelio.itvplayer.features.tracking.events.MyItvStopDownloadClick
import com.valbelio.itvplayer.features.tracking.events.MyItvSubscriptionUpsellClick
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonPrimary
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder
import com.valbelio.itvplayer.ui.download.DownloadViewModel.DownloadButtonState
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewModel
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewState
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeEmptyDownloadsItem
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem

import io.reactivex.Flowable

import kotlinx.coroutines.launch

class MyItvDownloadsViewModel(
    private val premiumInfoProvider: PremiumInfoProvider,
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val downloadsModel: MyItvDownloadsModel,
    private val userJourneyTracker: UserJourneyTracker,
    private val downloadButtonDialogBuilder: DownloadButtonDialogBuilder,
    private val playbackAttemptManager: PlaybackAttemptManager,
    private val updateStartWatchingDateUseCase: UpdateStartWatchingDateUseCase,
    sponsorshipUpdater: SponsorshipUpdater,
    schedulersApplier: SchedulersApplier,
    userRepository: UserRepository,
) : MyItvPageViewModel<MoleculeDownloadsAdapterItem>(
    sponsorshipUpdater = sponsorshipUpdater,
    userRepository = userRepository,
    schedulersApplier = schedulersApplier,
    userJourneyTracker = userJourneyTracker
) {

    val emptyItem by lazy { MoleculeEmptyDownloadsItem }
    /**
     * Built once, on first access, so the subscription is read only then and later changes do not
     * rebuild it. It throws IllegalStateException for SUBSCRIBED, so it must only be reached when
     * the user is on NONE or TRIAL_AVAILABLE.
     */
    override val viewFailedState: MyItvPageViewState<MoleculeDownloadsAdapterItem> by lazy {
        MyItvPageViewState.Success(
            when (premiumInfoProvider.getSubscription()) {
                PremiumSubscription.NONE -> R.string.downloads_upsell_upgrade_to_itv_hub
                PremiumSubscription.TRIAL_AVAILABLE -> R.string.downloads_upsell_trial_available
                PremiumSubscription.SUBSCRIBED -> throw IllegalStateException("User is subscribed")
            }.let(resourceProvider::getString)
                .let(this::createUpsellMolecule).let(::listOf)
        )
    }

    private fun createUpsellMolecule(buttonText: String) =
        MoleculeUpsellDownloadsItem(
            buttonAtom = AtomButtonPrimary(
                text = buttonText,
                clickBlock = { onUpsellButtonClicked() },
            )
        )

    /**
     * Only DOWNLOADING and REMOVABLE open a dialog, and the other states ignore the tap. Each
     * dialog calls trackDownloadButton with the item when clicked.
     */
    private fun downloadButtonClickCallback(
        downloadButtonState: DownloadButtonState,
        offlineProductionItem: OfflineProductionItem
    ) {
        when (downloadButtonState) {
            DownloadButtonState.AVAILABLE,
            DownloadButtonState.COMPLETED,
            DownloadButtonState.UNAVAILABLE -> Unit
            DownloadButtonState.DOWNLOADING -> downloadButtonDialogBuilder.showStopDownloadDialog(
                offlineProductionItem = offlineProductionItem,
                callbackOnClick = ::trackDownloadButton
            )
            DownloadButtonState.REMOVABLE -> downloadButtonDialogBuilder.showRemoveDownloadDialog(
                offlineProductionItem = offlineProductionItem,
                callbackOnClick = ::trackDownloadButton
            )
        }
    }

    /**
     * Items are observed only for SUBSCRIBED. NONE and TRIAL_AVAILABLE return false.
     */
    override fun canObserveItems(): Boolean =
        premiumInfoProvider.getSubscription() == PremiumSubscription.SUBSCRIBED

    /**
     * The downloads model reports each item button tap with its button state and offline item.
     * These taps are routed to the dialog logic.
     */
    override fun fetchItems(): Flowable<List<MoleculeDownloadsAdapterItem>> =
        downloadsModel.fetchMoleculeDownloadsItems { state, item ->
            // Items without an offline production are ignored
            if (item != null) {
                downloadButtonClickCallback(state, item)
            }
        }

    override fun onPageDeselected(savedInstanceState: Parcelable?) {
        super.onPageDeselected(savedInstanceState)
        // Clears the base class listLoaded flag after the base deselection handling has run.
        listLoaded = false
    }

    private fun onUpsellButtonClicked() {
        userJourneyTracker.sendUserJourneyEvent(MyItvSubscriptionUpsellClick)
        navigator.goToSubscriptionActivity()
    }


    /**
     * The event is chosen from the item's downloadState when the dialog is clicked, not from the
     * button state. For example, STATE_COMPLETED sends a delete event, while states other than
     * downloading or completed send nothing.
     */
    private fun trackDownloadButton(offlineProductionItem: OfflineProductionItem) {
        when (offlineProductionItem.downloadState) {
            DownloadState.STATE_DOWNLOADING -> trackDownloadButtonClick(
                TrackDownloadAction.STOP,
                offlineProductionItem
            )
            DownloadState.STATE_COMPLETED -> trackDownloadButtonClick(
                TrackDownloadAction.DELETE,
                offlineProductionItem
            )
            else -> Unit
        }
    }

    private fun trackDownloadButtonClick(
        action: TrackDownloadAction,
        offlineProductionItem: OfflineProductionItem
    ) {
        // Both branches yield an event built from the same offline production, and that event is
        // passed to sendUserJourneyEvent.
        when (action) {
            TrackDownloadAction.STOP -> MyItvStopDownloadClick(offlineProductionItem.offlineProduction)
            TrackDownloadAction.DELETE -> MyItvDeleteDownloadClick(offlineProductionItem.offlineProduction)
        }.run(userJourneyTracker::sendUserJourneyEvent)
    }

    private fun trackDownloadItemClick(item: MoleculeDownloadsItem) {
        // The position is found by equality in the current Success list. It is null when the state
        // is not Success, and then no event is sent. indexOfFirst gives -1 if the item is absent,
        // and that value is still sent.
        val position =
            (viewState.value as? MyItvPageViewState.Success)?.itemsList?.indexOfFirst { it == item }

        position?.let {
            DownloadClickEvent(
                screenSection = TRACKING_ITEM_FEED,
                screenIndex = position,
                screenSectionName = TRACKING_ITEM_NAME,
                brandTitle = item.offlineProductionItem.offlineProduction.programmeId ?: "",
                seriesTitle = item.offlineProductionItem.offlineProduction.episodeId
            ).run(userJourneyTracker::sendListItemClickEvent)
        }
    }


    override fun onPrimaryClickListenerClicked(item: MoleculeDownloadsAdapterItem) {
        // Empty and upsell items ignore primary clicks.
        if (item is MoleculeDownloadsItem) {
            // The date update and the playback checks run in this order inside one coroutine in
            // the ViewModel scope, which is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                updateStartWatchingDateUseCase.invoke(item.offlineProductionItem.productionId)
                playbackAttemptManager.startChecks(item.offlineProductionItem)
            }

            // Runs straight away, without waiting for the launched coroutine.
            trackDownloadItemClick(item)
        }
    }

    override fun onSecondaryClickListenerClicked(item: MoleculeDownloadsAdapterItem) {
        // Nothing to do here
    }

    /**
     * Picks which tracking event trackDownloadButtonClick builds.
     */
    private enum class TrackDownloadAction {
        STOP, DELETE
    }

    companion object {
        /**
         * Used as the screen section and section name for every DownloadClickEvent.
         */
        const val TRACKING_ITEM_FEED = "download"
        const val TRACKING_ITEM_NAME = "My ITV Downloads"
    }
}
