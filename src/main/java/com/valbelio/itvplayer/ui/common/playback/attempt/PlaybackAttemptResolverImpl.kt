/*
 * Turns a PlaybackAttempt into a PlaybackRequest and sends it either to the cast device or to the
 * local player. play runs on appScope: it checks whether casting is connected or connecting,
 * builds the request through createPlayRequest, and then branches on the cast state.
 * createPlayRequest picks one source field of the attempt by a fixed priority, and it may fetch a
 * production through loadProductionRequest. Changes to the loading spinner are posted through
 * handler. A request that cannot be built ends in an alert dialog.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt

import android.os.Handler

import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.features.playback.PlayRequestProvider
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.error.PlaybackAttemptErrorPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Shown code uses castManager's state flow and connection check, the request creator and provider,
 * the navigators, handler, the error presenter, productionRepository, appScope and dispatcher.
 */
internal class PlaybackAttemptResolverImpl(
    private val navigator: Navigator,
    private val playbackRequestCreator: PlaybackRequestCreator,
    private val castManager: CastManager,
    private val dialogNavigator: DialogNavigator,
    private val handler: Handler,
    private val playRequestProvider: PlayRequestProvider,
    private val playbackAttemptErrorPresenter: PlaybackAttemptErrorPresenter,
    private val appScope: CoroutineScope,
    private val productionRepository: ProductionRepository,
    private val logger: Logger,
    private val convivaVideoAnalyticsWrapper: ConvivaVideoAnalyticsWrapper,
    private val userRepository: UserRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val pesSessionRepository: SessionRepository,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val timeUtils: TimeUtils,
    private val dispatcher: CoroutineDispatcher
) : PlaybackAttemptResolver {

    companion object {
        /**
         * Tag for the DebugLog error written when loadProductionRequest fails to fetch a
         * production.
         */
        private const val TAG: String = "PlaybackAttemptResolverImpl"
    }

    /**
     * Returns at once and does the work in a coroutine on appScope, so callers get no result or
     * exception back. Outcomes appear only as navigation, casting, the spinner or dialogs.
     */
    override fun play(attempt: PlaybackAttempt) {
        appScope.launch {
            // Treats connecting as connected, so createPlayRequest already picks the cast-side
            // branches while the connection is still being set up.
            val isConnectedToChromecast = castManager.isConnectedOrConnecting()
            val playRequest = createPlayRequest(attempt, isConnectedToChromecast)
            when {
                playRequest != null -> {
                    // The state is read once here and can differ from the earlier connection check
                    // if it changed while the request was being built.
                    when (castManager.state.value) {
                        CastState.Connected -> {
                            castManager.play(playRequest)
                        }
                        CastState.Connecting -> {
                            // Show 'buffering' and wait for CastState.Connected
                            handler.post { dialogNavigator.displayLoadingSpinner() }
                            // This waits for the connection attempt to settle and plays the request
                            // only if the state reaches Connected.
                            val settledState = castManager.state.first { state -> state != CastState.Connecting }
                            // Runs for both outcomes, so the spinner shown above is always paired
                            // with a hide.
                            hideLoading()
                            if (settledState == CastState.Connected) castManager.play(playRequest)
                        }
                        else -> {
                            // Offline productions go straight to the player with an offline
                            // playlist request, with no background lookup and no spinner.
                            if (playRequest.playableItem is OfflineProduction) {
                                val offlinePlaylistPlayerRequest =
                                    playRequestProvider.getOfflinePlaylistPlayerRequest(playRequest, "https://example.com")
                                navigator.goToPlayer(offlinePlaylistPlayerRequest)
                            } else {
                                // The playlist lookup runs on dispatcher. onStart shows the
                                // spinner first. catch passes a lookup or navigation failure to
                                // the error presenter. onCompletion hides the spinner after
                                // success or failure. launchIn starts this as a separate coroutine
                                // on appScope, so the outer coroutine ends here.
                                flow { emit(playRequestProvider.getPlaylistPlayerRequest(playRequest)) }
                                    .flowOn(dispatcher)
                                    .onStart { showLoading() }
                                    .onEach { playlistPlayerRequest -> navigator.goToPlayer(playlistPlayerRequest) }
                                    .catch { throwable -> playbackAttemptErrorPresenter.onPlaylistServiceError(throwable) }
                                    .onCompletion { hideLoading() }
                                    .launchIn(appScope)
                            }
                        }
                    }
                }
                else -> {
                    // Reached when createPlayRequest returns null. Causes are no usable field, an
                    // autoplay item that is neither Production nor Clip, or a failed production
                    // fetch.
                    dialogNavigator.displayAlertDialog(
                        R.string.error_message_unknown_network_error_title,
                        R.string.error_message_playback_request_failure,
                        R.string.word_ok
                    )
                }
            }
        }
    }

    /**
     * Posting queues the dialog call on the handler's looper, so shows and hides run there in the
     * order they were posted.
     */
    private fun showLoading() {
        handler.post { dialogNavigator.displayLoadingSpinner() }
    }

    /**
     * Posted the same way as showLoading, so a hide posted after a show also runs after it.
     */
    private fun hideLoading() {
        handler.post { dialogNavigator.hideLoadingSpinner() }
    }

    /**
     * The branches are checked top to bottom, and the first match wins. So the order sets priority
     * whenever an attempt carries several sources. Example: if an attempt has both production and
     * autoPlayableItem, casting takes the production branch below. Without casting, the
     * autoPlayableItem branch comes first and builds an autoplay-start request.
     */
    private suspend fun createPlayRequest(
        attempt: PlaybackAttempt,
        isConnectedToChromecast: Boolean
    ): PlaybackRequest? =
        when {
            attempt.channel != null -> {
                playbackRequestCreator.createFromChannel(
                    channel = attempt.channel,
                    watchedContentBreaks = attempt.watchedStatusOfContentBreaks,
                    isPreview = false
                )
            }
            attempt.channelWithStartAgainData != null -> {
                playbackRequestCreator.createFromChannelWithStartAgainData(
                    channelWithStartAgainData = attempt.channelWithStartAgainData,
                    watchedContentBreaks = attempt.watchedStatusOfContentBreaks,
                )
            }
            // Only while casting does production outrank autoPlayableItem. Otherwise production is
            // handled further down, after autoplay items.
            attempt.production != null && isConnectedToChromecast -> {
                playbackRequestCreator.createFromProduction(
                    production = attempt.production,
                    resumeContentInfo = attempt.resumeContentInfo,
                    withAutoPlayStartType = false,
                    watchedContentBreaks = attempt.watchedStatusOfContentBreaks
                )
            }
            // Local offline playback needs the stored license key. Without one, error throws
            // IllegalStateException, which escapes the launched coroutine instead of reaching the
            // alert dialog.
            attempt.offlineProduction != null && !isConnectedToChromecast -> {
                val requestFromOfflineProduction = attempt.offlineLicenseKey?.let { licenseKey ->
                    playbackRequestCreator.createFromOfflineProduction(
                        offlineProduction = attempt.offlineProduction,
                        offlineLicenseKey = licenseKey,
                        resumeContentInfo = attempt.resumeContentInfo
                    )
                }
                requestFromOfflineProduction ?: error("Offline playback created without a licenseKey")
            }
            // While casting, the downloaded copy is not used. The production is fetched by its id
            // and built as a normal non-autoplay request, and a failed fetch gives null.
            attempt.offlineProduction != null && isConnectedToChromecast -> {
                loadProductionRequest(
                    attempt.offlineProduction.productionId,
                    attempt.resumeContentInfo,
                    attempt.watchedStatusOfContentBreaks
                )
            }
            attempt.autoPlayableItem != null -> {
                // Only Production and Clip items are supported, and both get an autoplay start
                // type. Any other type gives null and leads to the alert in play.
                when (val playableItem = attempt.autoPlayableItem.playableItem) {
                    is Production -> playbackRequestCreator.createFromProduction(
                        production = playableItem,
                        resumeContentInfo = attempt.resumeContentInfo,
                        withAutoPlayStartType = true,
                        watchedContentBreaks = attempt.watchedStatusOfContentBreaks
                    )
                    is Clip -> playbackRequestCreator.createFromClip(
                        clip = playableItem,
                        resumeContentInfo = attempt.resumeContentInfo,
                        withAutoPlayStartType = true,
                        watchedContentBreaks = attempt.watchedStatusOfContentBreaks
                    )
                    else -> null
                }
            }
            attempt.production != null -> {
                playbackRequestCreator.createFromProduction(
                    production = attempt.production,
                    resumeContentInfo = attempt.resumeContentInfo,
                    withAutoPlayStartType = false,
                    watchedContentBreaks = attempt.watchedStatusOfContentBreaks
                )
            }
            // A clip is used only when no channel, production, offline production or autoplay item
            // is present.
            attempt.clip != null -> {
                playbackRequestCreator.createFromClip(
                    clip = attempt.clip,
                    resumeContentInfo = attempt.resumeContentInfo,
                    withAutoPlayStartType = false,
                    watchedContentBreaks = attempt.watchedStatusOfContentBreaks
                )
            }
            else -> null
        }

    /**
     * Folds the repository's Result. On success, it builds a non-autoplay request with the given
     * resume info and watched breaks. On failure, it logs the id and exception and returns null
     * instead of rethrowing.
     */
    private suspend fun loadProductionRequest(
        productionId: String,
        resumeContentInfo: ResumeContentInfo,
        watchedStatus: List<Boolean>
    ): PlaybackRequest? =
        productionRepository.getProductionByIdSuspend(productionId).fold(
            onSuccess = { production ->
                playbackRequestCreator.createFromProduction(
                    production = production,
                    resumeContentInfo = resumeContentInfo,
                    withAutoPlayStartType = false,
                    watchedContentBreaks = watchedStatus
                )
            },
            onFailure = { ex ->
                DebugLog.e(TAG, "Fetching production failed $productionId", ex)
                null
            }
        )
}
