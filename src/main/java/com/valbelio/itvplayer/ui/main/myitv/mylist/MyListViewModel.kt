/*
 * Drives the My List page of My ITV: items come from MyListModel, and the base page view model
 * holds the view state and the disposables. A primary click opens the programme's episode page and
 * sends a click event that carries the item's position in the current Success list. A secondary
 * click first subscribes to the dialog notifier and then shows a confirmation dialog. An OK
 * response deletes the item on the io scheduler, and on the main thread it sends a removal event
 * and shows a snackbar.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import androidx.lifecycle.LiveData
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.MyItvMyListRemoveItemClick
import com.valbelio.itvplayer.features.tracking.events.MyListClickEvent
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger.DialogResponse
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewModel
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewState
import com.valbelio.itvplayer.ui.main.myitv.MyItvPageViewState.Success
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeEmptyMyListItem
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeMyListItem
import com.valbelio.itvplayer.ui.snackbar.SnackbarNavigator
import io.reactivex.Flowable

class MyListViewModel(
    private val myListModel: MyListModel,
    private val navigator: MainScreenNavigator,
    private val schedulersApplier: SchedulersApplier,
    private val dialogNavigator: DialogNavigator,
    private val snackbarNavigator: SnackbarNavigator,
    private val dialogMessenger: DialogMessenger,
    private val userJourneyTracker: UserJourneyTracker,
    sponsorshipUpdater: SponsorshipUpdater,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val resourceProvider: ResourceProvider,
    userRepository: UserRepository
) : MyItvPageViewModel<MoleculeMyListAdapterItem>(
    sponsorshipUpdater,
    userRepository,
    schedulersApplier,
    userJourneyTracker
) {
    /**
     * Always yields the same MoleculeEmptyMyListItem object, created on first access.
     */
    val emptyItem: MoleculeEmptyMyListItem by lazy {
        MoleculeEmptyMyListItem
    }

    /**
     * One Error instance, built with default arguments and shared for the life of this view model.
     */
    override val viewFailedState: MyItvPageViewState.Error = MyItvPageViewState.Error()

    /**
     * Private writable source; the public read-only LiveData below exposes it, and the retry
     * config's click listener fires it through call().
     */
    private val secondaryButtonClickedEventEmitter = MutableSingleLiveEvent<Unit>()

    /**
     * This event is emitted every time the secondary button is clicked in the view
     */
    val secondaryButtonClickedEvent: LiveData<Unit> = secondaryButtonClickedEventEmitter

    /**
     * We use the value of a premium state to determine if we display the secondary button in
     * [LoadRetryView].
     */
    val secondaryRetryConfig: LoadRetryView.LoadRetrySecondaryButtonConfig? = if (premiumInfoProvider.canDownload) {
        // Evaluated once at construction, so a later change in canDownload does not change this
        // config; without download rights the value is null.
        LoadRetryView.LoadRetrySecondaryButtonConfig(
            titleResId = R.string.button_label_go_to_downloads,
            onClickListener = { secondaryButtonClickedEventEmitter.call() }
        )
    } else null

    /**
     * While the device is offline this returns false.
     */
    override fun canObserveItems(): Boolean = !connectionInfoProvider.isOffline

    /**
     * Delegates straight to the model; there is no mapping or filtering here.
     */
    override fun fetchItems(): Flowable<List<MoleculeMyListAdapterItem>> =
        myListModel.fetchMyListItemModels()

    /**
     * We send a tracking event.
     */
    fun handleItemRemoved(item: MyListItem) {
        // Runs only from the delete success callback, which has already been moved to the main
        // thread, so the snackbar is shown from there.
        userJourneyTracker.sendUserJourneyEvent(MyItvMyListRemoveItemClick(item))

        // Display a snackbar confirming to the user the modification
        snackbarNavigator.displaySnackbar(
            R.string.my_list_snackbar_removed
        )
    }

    fun trackItemClicked(
        item: MoleculeMyListAdapterItem.MoleculeMyListItem
    ) {
        // Nothing is sent unless the state is Success with a non-null list. indexOf gives a
        // zero-based position, so the third item reports 2; an item missing from the list reports
        // -1.
        viewState.value?.let {
            if (it is Success) {
                it.itemsList?.let { list ->
                    val index = list.indexOf(item)
                    val programmeId = item.myListItem.programmeId
                    val event = MyListClickEvent(
                        source = TRACKING_ITEM_FEED,
                        index = index,
                        sectionTitle = TRACKING_ITEM_NAME,
                        programmeId = programmeId
                    )
                    userJourneyTracker.sendListItemClickEvent(event)
                }
            }
        }
    }

    override fun onSecondaryClickListenerClicked(item: MoleculeMyListAdapterItem) {
        // Any other item type, such as the empty item, is ignored.
        if (item is MoleculeMyListItem) {
            // Create a dialog to give the user choice to delete item
            // Add a listener to the dialog response

            // Create a disposable that is added to the view model's disposables
            val dialogResponseDisposable =
                dialogMessenger.dialogNotifier.take(
                    /**
                     * Only take the first dialog response.
                     */
                    1
                ).subscribe { response ->
                    if (response == DialogResponse.OK) {
                        // Delete the item from my list.
                        myListModel.deleteItemFromMyList(item)
                            .compose(schedulersApplier.applyIoToMainOnCompletable())
                            .subscribe(
                                {
                                    // Tracking and the snackbar happen only after the delete has
                                    // completed; a failed delete shows nothing.
                                    handleItemRemoved(item.myListItem)
                                },
                                {
                                    /** Errors are ignored */
                                }
                            ).let(::addToDisposables)
                    }
                }

            // Registered through the same addToDisposables path that the delete subscription uses.
            addToDisposables(dialogResponseDisposable)

            // The my_list_remove_title string is used as a format pattern, with the programme
            // title text as its only argument.
            dialogNavigator.displayAlertDialog(
                title = null,
                message = resourceProvider
                    .getString(R.string.my_list_remove_title)
                    .format(item.programmeTitle.text),
                positiveButtonId = R.string.button_label_remove,
                negativeButtonId = R.string.button_label_cancel,
                cancelable = true
            )
        }
    }

    override fun onPrimaryClickListenerClicked(item: MoleculeMyListAdapterItem) {
        if (item is MoleculeMyListItem) {
            // Navigation happens first, and the click event is sent afterwards from whatever the
            // current view state is.
            navigator.openEpisodePageWithProgrammeId(item.myListItem.programmeId)
            this.trackItemClicked(item)
        }
    }

    /**
     * Fixed source and section title values that every MyListClickEvent from this page carries.
     */
    companion object {
        const val TRACKING_ITEM_FEED = "my-list"
        const val TRACKING_ITEM_NAME = "My ITV My List"
    }
}
