/*
 * Converts player side effects into wrapped player results and publishes them on a shared flow for
 * the player's host to consume. handleSideEffect picks one wrapper per effect. Effects that carry
 * a fresh playlist request start a new player instance, and closing, completion and cast effects
 * get a result built by wrapResult. The subscribe and programme page effects launch those pages.
 * The flow has no replay or buffer, so each emit waits for current collectors and is lost if there
 * are none.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper.BeginNewInstance
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper.Complete
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper.LaunchProgrammePage
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper.LaunchSubscribe
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper.UserClosed
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.AudioDescriptionToggled
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.BackPressed
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.CastConnected
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.ContentPlaybackComplete
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.FatalErrorReceived
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.PlayFromStart
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.PlayNextEpisode
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.PlaySubscribed
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.ShowProgrammePage
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffect.ShowSubscribePage
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PlayerResultCreator @Inject constructor() {

    private val mutableResults = MutableSharedFlow<PlayerResultWrapper>()

    internal val resultFlow: Flow<PlayerResultWrapper> = mutableResults

    /**
     * The when is used as a value and has no else, so it must cover every side effect; a new side
     * effect type will not compile until it gets a branch here.
     */
    internal suspend fun handleSideEffect(sideEffect: PlayerSideEffect) {
        mutableResults.emit(
            when (sideEffect) {
                is AudioDescriptionToggled -> BeginNewInstance(sideEffect.newPlaylistPlayerRequest)
                is BackPressed -> wrapResult(sideEffect)
                is ContentPlaybackComplete -> wrapResult(sideEffect)
                is FatalErrorReceived -> Complete(PlayerResult(sideEffect.error, null, false, false, null, null))
                is PlayNextEpisode -> BeginNewInstance(sideEffect.newPlaylistPlayerRequest)
                is PlayFromStart -> BeginNewInstance(sideEffect.newPlaylistPlayerRequest)
                is PlaySubscribed -> BeginNewInstance(sideEffect.playlistPlayerRequest)
                ShowSubscribePage -> LaunchSubscribe
                is ShowProgrammePage -> LaunchProgrammePage(PlayerResult(null, null, false, false, null, sideEffect.programmeId))
                is CastConnected -> wrapResult(sideEffect)
            },
        )
    }

    companion object {
        /**
         * Fills only the fields each effect carries and uses fixed defaults for the rest. Example:
         * CastConnected gives castRequest from the effect, wasUserExperienceGood false and
         * canContentBeRated true, wrapped as Complete.
         */
        private fun wrapResult(sideEffect: PlayerSideEffect): PlayerResultWrapper {
            val playerResult = PlayerResult(
                error = null,
                castRequest = when (sideEffect) {
                    is CastConnected -> sideEffect.castPlaybackRequest
                    else -> null
                },
                wasUserExperienceGood = when (sideEffect) {
                    is ContentPlaybackComplete -> sideEffect.wasUserExperienceGood
                    is BackPressed -> sideEffect.wasUserExperienceGood
                    else -> false
                },
                canContentBeRated = when (sideEffect) {
                    is ContentPlaybackComplete -> sideEffect.contentCanBeRated
                    is BackPressed -> sideEffect.contentCanBeRated
                    else -> true
                },
                null,
                youMightLikeProgrammeId = null,
            )

            // Only a back press counts as the user closing, while playback completion and cast
            // both end as Complete.
            return when (sideEffect) {
                is BackPressed -> UserClosed(playerResult)
                else -> Complete(playerResult)
            }
        }
    }
}
