package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.ui.extensions.landscapeImageUrl
import com.valbelio.itvplayer.core.ui.extensions.landscapeProgrammeImageUrl
import com.valbelio.itvplayer.ui.main.MainPresenterImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Routes navigator events to the presenter's view and managers. Collection is tied to the view's
 * lifecycle, so events are handled only while it is resumed.
 */
class MainPresenterLifecycleCollector(
    private val presenter: MainPresenterImpl,
) {

    // Handles the navigator's notifiers while the view's lifecycle is at least RESUMED.
    suspend fun collect() {
        // Each pass below RESUMED cancels this block and every job launched into it, and the block
        // runs again on return. collect() suspends until the lifecycle is destroyed, so it must be
        // called from a coroutine that can wait that long.
        presenter.view.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            presenter.navigator.openChannelNotifier
                .onEach { params ->
                    presenter.view.selectLiveTvTab(
                        params.name,
                        shouldTryToPlay = params.shouldTryToPlay,
                        goBackToDetailsIfFullScreenExited = params.goBackOnFullScreenExit,
                    )
                }
                .launchIn(this)

            presenter.navigator.playProductionRequestedNotifier
                .onEach { attempt ->
                    presenter.persistentStorageWriter.audioDescriptionMode = attempt.withAudioDescribed
                    presenter.playbackAttemptManager.startChecks(
                        production = attempt.production,
                        resumePositionInMillis = attempt.forcePosition,
                    )
                }
                .launchIn(this)

            presenter.navigator.playClipRequestedNotifier
                .onEach { (clip, position) ->
                    presenter.playbackAttemptManager.startChecks(clip, position)
                }
                .launchIn(this)

            presenter.navigator.openCategoriesNotifier
                .onEach {
                    // A null category opens the categories tab without selecting a specific
                    // category.
                    presenter.view.selectCategoriesTab(null)
                }
                .launchIn(this)

            presenter.navigator.openCategoryNotifier
                .onEach { params ->
                    presenter.view.selectCategoriesTab(
                        params.categoryId,
                        params.shouldOpenAToZ,
                    )
                }
                .launchIn(this)

            presenter.navigator.openCategoryAToZPageNotifier
                .onEach { (categoryId, categoryName) ->
                    presenter.view.openCategoryAToZ(categoryId, categoryName)
                }
                .launchIn(this)

            presenter.navigator.openNewsRegionPickerPageNotifier
                .onEach {
                    presenter.view.openNewsRegionPickerPage()
                }
                .launchIn(this)

            // The download is queued with landscape image URLs on both the production and its
            // nested programme.
            presenter.navigator.downloadProductionRequestedNotifier
                .onEach { production ->
                    presenter.downloadAttemptManager.startChecks(
                        DownloadAttempt(
                            content = production.copy(
                                horizontalImageUrl = production.landscapeImageUrl,
                                programme = production.programme.copy(
                                    horizontalImageUrl = production.landscapeProgrammeImageUrl,
                                ),
                            ),
                        ),
                    )
                }
                .launchIn(this)

            // Each notifier runs in its own job, so a slow fetch here delays only later retrieve
            // requests, not the other notifiers.
            presenter.navigator.retrieveAndDownloadNotifier
                .onEach { productionId ->
                    presenter.dialogNavigator.displayLoadingSpinner()
                    // The finally block hides the spinner even if this fetch is cancelled by
                    // leaving RESUMED or throws. Any exception still propagates afterwards.
                    try {
                        presenter.productionRepository.getProductionByIdSuspend(productionId)
                            .onSuccess { production ->
                                presenter.navigator.tryToDownload(production)
                            }
                            .onFailure {
                                // Only a failed Result shows the dialog. A thrown exception skips
                                // both callbacks.
                                presenter.displayDownloadFailedDialog()
                            }
                    } finally {
                        presenter.dialogNavigator.hideLoadingSpinner()
                    }
                }
                .launchIn(this)

            presenter.navigator.openMyItvPageDownloadsNotifier
                .onEach {
                    presenter.view.selectMyItvTab(tab = MyItvxTab.Downloads)
                }
                .launchIn(this)

            presenter.navigator.openMyItvPageMyListNotifier
                .onEach {
                    presenter.openMyListTab()
                }
                .launchIn(this)

            presenter.navigator.openProgrammePageWithProgrammeIdNotifier
                .onEach { (programmeId, shouldTryToPlay) ->
                    presenter.view.openProgrammePageWithProgrammeId(
                        programmeId = programmeId,
                        shouldTryToPlay = shouldTryToPlay,
                    )
                }
                .launchIn(this)

            presenter.navigator.openProgrammePageWithProductionIdNotifier
                .onEach {
                    presenter.view.openProgrammePage(it)
                }
                .launchIn(this)

            presenter.navigator.openCollectionPageNotifier
                .onEach {
                    presenter.view.openCollectionPage(it)
                }
                .launchIn(this)

            presenter.navigator.openContentPartnerPageNotifier
                .onEach {
                    presenter.view.openContentPartner(it)
                }
                .launchIn(this)

            presenter.navigator.openKindredActivationPageNotifier
                .onEach {
                    presenter.view.openKindredActivationPage()
                }
                .launchIn(this)

            presenter.navigator.openProgrammePageWithProgrammeNavigationParamsNotifier
                .onEach {
                    presenter.view.openProgrammePageWithProgrammeData(it)
                }
                .launchIn(this)

            presenter.navigator.addToMyListRequestedNotifier
                .onEach {
                    presenter.addToMyListAttemptManager.startChecks(it)
                }
                .launchIn(this)

            presenter.navigator.openProfileOnboardingNotifier
                .onEach {
                    presenter.view.openProfileOnboardingPage()
                }
                .launchIn(this)
        }
    }
}
