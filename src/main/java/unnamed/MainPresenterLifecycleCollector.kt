/*
 * Routes every event from the presenter's main-screen navigator to a view call, an attempt
 * manager, a storage write or a dialog, all reached through the one presenter reference the class
 * holds. collect suspends inside repeatOnLifecycle. Each time the view's lifecycle reaches
 * RESUMED, a new scope starts and each notifier flow is launched into it. When the lifecycle drops
 * below RESUMED, that scope is cancelled, so all of these collectors stop together and restart on
 * the next resume. The caller should run collect in a coroutine that outlives single resume
 * cycles, because the call only returns once repeatOnLifecycle returns.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.ui.extensions.getLandscapeImageUrl
import com.valbelio.itvplayer.core.ui.extensions.getLandscapeProgrammeImageUrl
import com.valbelio.itvplayer.ui.main.MainPresenterImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds no state of its own and depends on the presenter's view, navigators, repository and
 * managers.
 */
class MainPresenterLifecycleCollector(
    private val presenter: MainPresenterImpl,
) {

    // Handles the navigator's notifiers while the view's lifecycle is at least RESUMED.
    suspend fun collect() {
        // When getLifecycleOwner returns null, the safe call skips the whole block, so collect
        // returns at once and no notifier is observed.
        presenter.view.getLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each launchIn(this) starts a separate coroutine in the resumed scope. The notifiers
            // are therefore collected concurrently, and the order of these blocks sets no order
            // between events of different notifiers.
            presenter.mainScreenNavigator.openChannelNotifier
                .onEach { params ->
                    presenter.view.selectLiveTvTab(
                        params.name,
                        shouldTryToPlay = params.shouldTryToPlay,
                        goBackOnFullScreenExit = params.goBackOnFullScreenExit,
                    )
                }
                .launchIn(this)

            presenter.mainScreenNavigator.playProductionRequestedNotifier
                .onEach { attempt ->
                    presenter.persistentStorageWriter.setAudioDescriptionMode(attempt.withAudioDescribed)
                    presenter.playbackAttemptManager.startChecks(
                        production = attempt.production,
                        forcePosition = attempt.forcePosition,
                    )
                }
                .launchIn(this)

            // The destructuring assigns the emitted value's first and second components to clip
            // and position.
            presenter.mainScreenNavigator.playClipRequestedNotifier
                .onEach { (clip, position) ->
                    presenter.playbackAttemptManager.startChecks(clip, position)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openCategoriesNotifier
                .onEach {
                    // Passing null opens the categories tab with no category id, unlike
                    // openCategoryNotifier below.
                    presenter.view.selectCategoriesTab(null)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openCategoryNotifier
                .onEach { params ->
                    presenter.view.selectCategoriesTab(
                        params.categoryId,
                        params.shouldOpenAToZ,
                    )
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openCategoryAToZPageNotifier
                .onEach { (categoryId, categoryName) ->
                    presenter.view.openCategoryAToZ(categoryId, categoryName)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openNewsRegionPickerPageNotifier
                .onEach {
                    presenter.view.openNewsRegionPickerPage()
                }
                .launchIn(this)

            // The production and its nested programme are copied with landscape image URLs, so the
            // download attempt carries those images while the emitted production object is left
            // unchanged.
            presenter.mainScreenNavigator.downloadProductionRequestedNotifier
                .onEach { production ->
                    presenter.downloadAttemptManager.startChecks(
                        DownloadAttempt(
                            production = production.copy(
                                imageUrl = production.getLandscapeImageUrl(),
                                programme = production.programme.copy(
                                    imageUrl = production.getLandscapeProgrammeImageUrl(),
                                ),
                            ),
                        ),
                    )
                }
                .launchIn(this)

            // While this handler is suspended on the lookup, later ids from this notifier wait,
            // because onEach handles one value at a time.
            presenter.mainScreenNavigator.retrieveAndDownloadNotifier
                .onEach { productionId ->
                    presenter.dialogNavigator.displayLoadingSpinner()
                    // The finally block hides the spinner shown above whether the lookup succeeds,
                    // reports failure through its result, or throws. That includes cancellation
                    // when the lifecycle leaves RESUMED mid-request.
                    try {
                        presenter.productionRepository.getProductionByIdSuspend(productionId)
                            .onSuccess { production ->
                                presenter.mainScreenNavigator.tryToDownload(production)
                            }
                            .onFailure {
                                // The failure cause is not inspected, so every lookup failure
                                // shows the same download-failed dialog.
                                presenter.displayDownloadFailedDialog()
                            }
                    } finally {
                        presenter.dialogNavigator.hideLoadingSpinner()
                    }
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openMyItvPageDownloadsNotifier
                .onEach {
                    // The Downloads tab is selected directly on the view, whereas My List below
                    // goes through the presenter's own openMyListTab.
                    presenter.view.selectMyItvTab(tab = MyItvxTab.Downloads)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openMyItvPageMyListNotifier
                .onEach {
                    presenter.openMyListTab()
                }
                .launchIn(this)

            // The programme id is passed as brandId, and the shouldTryToPlay flag becomes
            // selectLatestSeries.
            presenter.mainScreenNavigator.openProgrammePageWithProgrammeIdNotifier
                .onEach { (programmeId, shouldTryToPlay) ->
                    presenter.view.openProgrammePageWithProgrammeId(
                        brandId = programmeId,
                        selectLatestSeries = shouldTryToPlay,
                    )
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openProgrammePageWithProductionIdNotifier
                .onEach {
                    presenter.view.openProgrammePage(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openEpisodePageWithProductionIdNotifier
                .onEach {
                    presenter.view.openEpisodePage(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openEpisodePageWithProgrammeIdNotifier
                .onEach {
                    presenter.view.openEpisodePageWithProgrammeId(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openCollectionPageNotifier
                .onEach {
                    presenter.view.openCollectionPage(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openContentPartnerPageNotifier
                .onEach {
                    presenter.view.openContentPartner(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openKindredActivationPageNotifier
                .onEach {
                    presenter.view.openKindredActivationPage()
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openProgrammePageWithProgrammeNavigationParamsNotifier
                .onEach {
                    presenter.view.openProgrammePageWithProgrammeData(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.addToMyListRequestedNotifier
                .onEach {
                    // Add-to-My-List requests are not applied here; they are handed to the attempt
                    // manager's checks, as with playback and downloads.
                    presenter.addToMyListAttemptManager.startChecks(it)
                }
                .launchIn(this)

            presenter.mainScreenNavigator.openProfileOnboardingNotifier
                .onEach {
                    presenter.view.openProfileOnboardingPage()
                }
                .launchIn(this)
        }
    }
}
