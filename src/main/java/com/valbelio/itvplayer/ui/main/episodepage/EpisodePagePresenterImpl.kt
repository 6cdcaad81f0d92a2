package com.valbelio.itvplayer.ui.main.episodepage

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.EpisodePageScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.PlayFromEpisodePageClick
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager
import com.valbelio.itvplayer.utils.time.TimeUtils
import io.reactivex.disposables.Disposable
import java.io.Serializable

class EpisodePagePresenterImpl(
    private val view: EpisodePageView,
    private val timeUtils: TimeUtils,
    private val timeFormat: TimeFormat,
    private val deviceSizeProvider: DeviceSizeProvider,
    private val userJourneyTracker: UserJourneyTracker,
    override val episodeSectionManager: EpisodeSectionManager,
    private val mainScreenNavigator: MainScreenNavigator,
    private val episodePageModel: EpisodePageModel,
    private val castManager: CastManager,
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger
) : MotherPresenter(), EpisodePagePresenter {

    /**
     * Holds only the latest fetch, so a new load can dispose the previous one before a stale
     * result arrives.
     */
    private var networkDisposable: Disposable? = null

    /** This holds a reference to the last [Programme] that was being viewed, so the
     * episodes can be displayed again when the page is resumed. */
    private var programme: Programme? = null

    /**
     * Saved with instance state so the dialog-result listener can be re-subscribed after
     * recreation.
     */
    private var waitingForDeeplinkDialogResult = false

    // -1 means no section has been selected
    private var selectedSectionIndex = -1

    override fun onResume() {
        super.onResume()

        // Listeners are attached before notifyEpisodePageLoaded(true), so the navigator sees a
        // listener in place when it is told.
        attachNavigationListeners()

        // Set when returning to the page or restored from saved state; reloads the episodes
        // without a production to select.
        programme?.let {
            startLoading(it)
        }

        // Notify the class that a listener is in place for Episode Page related navigation events
        mainScreenNavigator.notifyEpisodePageLoaded(true)
        // Re-subscribes if the error dialog was still open when the page paused or was recreated.
        checkForPendingDialogResult()
    }

    /**
     * Sets up all the relevant navigation listeners associated with this class
     */
    private fun attachNavigationListeners() {
        with(mainScreenNavigator) {
            // on episode page opened with a programme
            addToDisposables(
                openEpisodePageWithProgrammeNotifier.subscribe {
                    startLoading(it)
                }
            )
            // on episode page closed
            addToDisposables(
                episodePageClosedNotifier.subscribe {
                    onEpisodePageClosed()
                }
            )
            // Handles when the episode page is opened with a production id
            addToDisposables(
                openEpisodePageWithProductionIdNotifier.subscribe {
                    startLoading(it)
                }
            )
        }
    }

    /**
     * Called when a event occurs on the episode page that needs to close the page
     */
    private fun onEpisodePageClosed() {
        disposeNetworkDisposable() // Stop currently loading the episodes
        reset()
        setProgramme(null)
    }

    /**
     * Loads the programme of the given production and then its episode list.
     *
     * @param productionId - the production to load
     */
    private fun startLoading(productionId: String) {
        view.startLoading()
        // Drops any earlier fetch so its late result cannot replace this production.
        disposeNetworkDisposable()
        networkDisposable = addToDisposables(
            episodePageModel.fetchProgramme(productionId)
                .subscribe({ programme ->
                    startLoading(programme, productionId)
                }, {
                    // Any failure to fetch the programme shows the error dialog, whose result then
                    // closes the page.
                    displayErrorDialog()
                })
        )
    }

    /**
     * Displays the "Video unavailable" error dialog
     */
    private fun displayErrorDialog() {
        dialogNavigator.displayAlertDialog(
            null,
            R.string.video_unavailable,
            R.string.word_ok,
            null
        )
        startListeningToDialogResult()
    }

    private fun startLoading(programme: Programme, productionId: String? = null) {
        // Update the view with the latest colour scheme of the current Programme
        programme.latestProduction?.channel?.theme?.main?.let {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; a null
            // anywhere in the chain falls back to the default loading state.
            view.startLoading(Color.parseColor(it))
        } ?: view.startLoading()
        loadEpisodes(programme, productionId)
    }

    /**
     * Disposes of the current network connection, if there is one
     *
     * @return disposable - disposed Disposable
     */
    private fun disposeNetworkDisposable(): Disposable? {
        networkDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Returns the same reference even after disposal; the field is never set back to null.
        return networkDisposable
    }

    /**
     * Loads the episodes from the current Programme
     *
     * @param programme - the programme whose episodes are loaded
     * @param productionId - the ID of the production to select once loaded
     */
    private fun loadEpisodes(programme: Programme, productionId: String? = null) {
        // Runs before setProgramme, and setProgramme keeps selectedSectionIndex for an equal
        // programme. On restore, programme and the index (e.g. 2) are set directly, then onResume
        // reloads the same programme, so section 2 is kept.
        reset()
        setProgramme(programme)
        disposeNetworkDisposable()
        networkDisposable = addToDisposables(
            episodePageModel.fetchProductions(programme)
                .subscribe({ productionAndHistories ->
                    generateSections(productionAndHistories)
                    // Runs after populate, so a requested production overrides the section chosen
                    // by selectedSectionIndex.
                    productionId?.let { episodeSectionManager.select(it) }
                }, {
                    handleLoadError(programme)
                })
        )
    }

    /**
     * Reset the section manager and view
     */
    private fun reset() {
        episodeSectionManager.reset()
        view.reset()
    }

    /**
     * Sets the current [Programme] instance. Resets the section index if this value changes.
     */
    private fun setProgramme(programme: Programme?) {
        // Compared with equals, so an equal but distinct instance does not reset the index.
        if (this.programme != programme) {
            this.programme = programme
            selectedSectionIndex = -1
        }
    }

    private fun generateSections(productionsAndHistories: List<ProductionAndHistory>) {
        episodeSectionManager.populate(view.fragmentContext, productionsAndHistories, selectedSectionIndex)
        view.onEpisodesLoaded()
        setContentDescription()
        trackScreenOpened()
    }

    /**
     * Sets the view's content description
     */
    private fun setContentDescription() {
        // Nothing is described when no production is selected.
        val selectedProduction = episodeSectionManager.selectedProduction ?: return
        view.setContentDescription(
            EpisodeAccessibilityHelper.getMainItemAccessibilityDescription(
                view.fragmentContext,
                selectedProduction,
                timeUtils,
                timeFormat
            )
        )
    }

    private fun trackScreenOpened() =
        episodeSectionManager.selectedProduction?.let {
            userJourneyTracker.sendScreenOpenedEvent(EpisodePageScreenOpenedEvent(it))
        }

    private fun handleLoadError(programme: Programme) {
        // Retry reloads without a productionId, so a requested production is not re-selected.
        view.loadError { loadEpisodes(programme) }
    }

    private fun startListeningToDialogResult() {
        // Set before subscribing so the flag is saved even if the page is recreated before any
        // result.
        waitingForDeeplinkDialogResult = true

        addToDisposables(
            dialogMessenger.dialogNotifier.subscribe {
                // Cleared before closing so a later resume does not re-subscribe.
                waitingForDeeplinkDialogResult = false
                mainScreenNavigator.notifyToCloseEpisodePage()
            }
        )
    }

    private fun checkForPendingDialogResult() {
        if (waitingForDeeplinkDialogResult) {
            startListeningToDialogResult()
        }
    }

    override fun onSelectedEpisodeChanged(position: Int) {
        episodeSectionManager.select(position)
        view.onSelectedEpisodeChanged()
        setContentDescription()
        trackScreenOpened()
    }

    override fun onPlayButtonClick() {
        userJourneyTracker.sendUserJourneyEvent(PlayFromEpisodePageClick())

        episodeSectionManager.selectedProduction?.let {
            mainScreenNavigator.tryToPlay(it)
        }
    }

    override fun isOnTablet10(): Boolean {
        return deviceSizeProvider.isOnTablet10()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The cast throws ClassCastException if a non-null programme is not Serializable; null is
        // stored as is.
        outState.putSerializable(EXTRA_PROGRAMME, programme as Serializable?)
        // Saves the manager's current index rather than the field, so later selections survive
        // recreation.
        outState.putInt(EXTRA_SELECTED_INDEX, episodeSectionManager.sectionIndex)
        outState.putBoolean(EXTRA_WAITING_FOR_DEEPLINK_ERROR_DIALOG, waitingForDeeplinkDialogResult)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        programme = savedInstanceState.getSerializable(EXTRA_PROGRAMME) as Programme?
        selectedSectionIndex = savedInstanceState.getInt(EXTRA_SELECTED_INDEX)
        waitingForDeeplinkDialogResult = savedInstanceState.getBoolean(EXTRA_WAITING_FOR_DEEPLINK_ERROR_DIALOG)
    }

    override fun onPause() {
        super.onPause()
        // Tells the navigator no listener is in place while paused.
        mainScreenNavigator.notifyEpisodePageLoaded(false)
    }

    override fun addMediaRouteButton(menu: Menu, mediaRouteMenuId: Int) {
        castManager.addMediaRouterButton(menu, mediaRouteMenuId)
    }

    companion object {
        /**
         * Keys for saved instance state
         */
        private const val EXTRA_PROGRAMME = "EXTRA_PROGRAMME"
        private const val EXTRA_SELECTED_INDEX = "EXTRA_SELECTED_INDEX"
        private const val EXTRA_WAITING_FOR_DEEPLINK_ERROR_DIALOG = "EXTRA_WAITING_FOR_DEEPLINK_ERROR_DIALOG"
    }
}
