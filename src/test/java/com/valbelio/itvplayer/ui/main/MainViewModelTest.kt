/*
 * Tests three behaviours of MainViewModel: journey events sent for bottom-bar tabs, the
 * switch-profile dialog leading to the profile screen only when accepted, and how the home tab's
 * loading state drives the global play bar. Collaborators are inert proxies except where a test
 * needs to watch or steer them: the tracker records events, the dialog messenger emits answers
 * pushed through a subject, the continue-watching repository counts requests, and a real
 * GlobalPlayBar is inspected directly. Rx transformers are identities and most streams never emit,
 * so nothing changes thread or arrives unasked.
 */
package com.valbelio.itvplayer.ui.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavKidsCollectionClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavLiveClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter.LoadingState
import com.valbelio.itvplayer.networkservicediscovery.NsdWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger.DialogResponse
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModelTest {

    /**
     * Events in the order the tracker received them.
     */
    private val sentEvents = mutableListOf<UserJourneyEvent>()
    /**
     * Returned from getDialogNotifier; each onNext stands in for the viewer answering the dialog.
     */
    private val dialogAnswers = PublishSubject.create<DialogResponse>()
    /**
     * Counts getLatestContinueWatchingItem calls; each gets a Single that never emits, so the play
     * bar is never given an item.
     */
    private var latestItemRequests = 0
    /**
     * A real play bar, so its homeTabIsLoaded and continueWatchingItem can be asserted.
     */
    private val globalPlayBar = GlobalPlayBar(inert())

    /**
     * The schedulers applier returns identity transformers, so streams run where they are
     * subscribed, and the user update notifier never emits.
     */
    private val viewModel = MainViewModel(
        sponsorshipRepository = inert(),
        imageLoader = inert(),
        continueWatchingRepository = inert { name, _ ->
            if (name == "getLatestContinueWatchingItem") {
                latestItemRequests++
                Single.never<ContinueWatchingItem>()
            } else null
        },
        watchedBreaksRepository = inert(),
        userRepository = inert { name, _ -> if (name == "getUserUpdateNotifier") Observable.never<Any>() else null },
        schedulersApplier = inert { name, _ ->
            when (name) {
                "applyIoToMainOnObservable" -> ObservableTransformer<Any, Any> { it }
                "applyIoToMainOnSingle" -> SingleTransformer<Any, Any> { it }
                else -> null
            }
        },
        categoryPagesRepository = inert(),
        productionRepository = inert(),
        downloadRequestSender = inert(),
        myListRepository = inert(),
        premiumInfoProvider = inert(),
        dialogMessenger = inert { name, _ -> if (name == "getDialogNotifier") dialogAnswers else null },
        userJourneyTracker = inert { name, args ->
            if (name == "sendUserJourneyEvent") sentEvents += args[0] as UserJourneyEvent
            // Returning null lets the inert helper supply the zero value for the tracker's return
            // type.
            null
        },
        logger = inert(),
        globalPlayBar = globalPlayBar,
        accessibilityService = inert(),
        userSession = inert(),
        persistentStorageReader = inert(),
        currentProfileObserver = CurrentProfileObserver(inert<ProfilesRepository> { name, _ ->
            when (name) {
                "getLoadingSelectedProfile" -> MutableStateFlow(false)
                "getSelectedProfile" -> MutableStateFlow(null)
                else -> null
            }
        }),
        deviceSizeInfoProvider = inert(),
        accountManager = inert(),
        nsdWrapper = NsdWrapper(ApplicationProvider.getApplicationContext(), inert()),
        devFlagsProvider = inert(),
        appConfigFlagReader = inert(),
        defaultDispatcher = Dispatchers.Main,
        snackbarDisplayManager = inert { name, _ -> if (name == "getSnackbarData") MutableStateFlow(null) else null },
    )

    /**
     * Four selections give two events: the live tab's event carries its label, the kids tab's
     * event carries none, and search and a null destination send nothing.
     */
    @Test
    fun selectingATabSendsThatTabsJourneyEventAndOtherDestinationsSendNone() {
        viewModel.onBottomBarTabSelected(R.id.liveTVFragment, "live")
        viewModel.onBottomBarTabSelected(R.id.kidsCollectionFragment, "kids")
        viewModel.onBottomBarTabSelected(R.id.searchFragment, "search")
        viewModel.onBottomBarTabSelected(null, "none")

        // Order matters here: the events must match the order of the selections.
        assertEquals(listOf(BottomNavLiveClickEvent("live"), BottomNavKidsCollectionClickEvent), sentEvents)
    }

    @Test
    fun switchProfileDialogOpensWhoIsWatchingOnlyWhenAccepted() {
        val shown = mutableListOf<MainViewModel.ProfileActivityNavigation>()
        // observeForever receives values without a lifecycle owner of its own.
        viewModel.profileActivityShown.observeForever { shown += it }
        val instruction = NestedNavigationInstruction.OpenWorldCupPage

        viewModel.displaySwitchProfileDialog(instruction)
        // A cancelled dialog must lead nowhere.
        dialogAnswers.onNext(DialogResponse.CANCEL)
        viewModel.displaySwitchProfileDialog(instruction)
        dialogAnswers.onNext(DialogResponse.OK)
        // Runs work the view model posted to the main looper before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the second, accepted dialog yields a navigation, carrying the WhoIsWatching
        // destination and the original instruction.
        assertEquals(
            listOf(MainViewModel.ProfileActivityNavigation(ProfileDestination.WhoIsWatching(), false, instruction)),
            shown
        )
    }

    @Test
    fun homeTabCountsAsLoadedOnlyWhenSelectedAndLoaded() {
        // Loaded but not on the home page: the bar must not count the tab as loaded.
        viewModel.handleHomeLoadingState(LoadingState.LOADED, homePageSelected = false)
        assertFalse(globalPlayBar.homeTabIsLoaded)

        // A null state with the home page selected counts as loaded, and makes no
        // continue-watching request.
        viewModel.handleHomeLoadingState(null, homePageSelected = true)
        assertTrue(globalPlayBar.homeTabIsLoaded)
        assertEquals(0, latestItemRequests)

        // Loading again refreshes the play bar, which first clears its item
        viewModel.handleHomeLoadingState(LoadingState.LOADING, homePageSelected = true)
        // LOADING clears the loaded flag even though the home page is selected.
        assertFalse(globalPlayBar.homeTabIsLoaded)
        // The refresh made exactly one request, the first since the view model was built.
        assertEquals(1, latestItemRequests)
        // Because the stubbed request never emits, this null shows the clearing rather than a
        // fetched result.
        assertNull(globalPlayBar.continueWatchingItem)
    }
}
