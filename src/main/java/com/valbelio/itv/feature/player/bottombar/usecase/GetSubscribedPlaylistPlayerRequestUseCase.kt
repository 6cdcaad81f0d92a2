/*
 * Builds a playlist player request that resumes a subscribed item from a caller-given position,
 * and publishes the outcome on a shared flow instead of returning it. Watched breaks for the
 * content feed the playlist request use case, all inside safeApiCallImproved on the IO dispatcher.
 * The flow keeps no replay, so a collector must already be subscribed when invoke runs or the
 * result is lost.
 */
package com.valbelio.itv.feature.player.bottombar.usecase

import com.valbelio.itv.feature.player.viewmodel.usecase.GetPlaylistPlayerRequestUseCase
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.PlayableItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class GetSubscribedPlaylistPlayerRequestUseCase @Inject constructor(
    private val playRequestUseCase: GetPlaylistPlayerRequestUseCase,
    private val watchedBreaksUseCase: GetWatchedBreaksUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val mutablePlaySubscribed = MutableSharedFlow<UserSubscribedPlaylistState>()
    val playSubscribed: Flow<UserSubscribedPlaylistState> = mutablePlaySubscribed

    suspend operator fun invoke(
        playableItem: PlayableItem,
        contentPosition: Long,
    ) {
        // Any failure in the breaks lookup or the request building becomes null here through
        // getOrNull.
        val resumeContentInfo = safeApiCallImproved(ioDispatcher) {
            // A missing watched-breaks record becomes an empty break list.
            val watchedBreaks = watchedBreaksUseCase.getWatchedBreaks(playableItem.contentId)
            playRequestUseCase.invoke(
                playableItem = playableItem,
                contentBreaks = watchedBreaks?.breaks ?: emptyList(),
                resumeContentInfo = ResumeContentInfo(
                    willResume = PlayerResumeOrRestart.RESUME,
                    lastPlayedPosition = contentPosition,
                    productionId = playableItem.contentId,
                    resumeSource = ResumeSource.LOCAL
                )
            )
        }.getOrNull()

        // emit returns Unit, so the elvis branch runs only when the request is null, giving
        // exactly one emission per call.
        resumeContentInfo.takeIf { it != null }?.let {
            mutablePlaySubscribed.emit(
                UserSubscribedPlaylistState.Success(
                    newPlaylist = it
                )
            )
        } ?: mutablePlaySubscribed.emit(
            UserSubscribedPlaylistState.Error
        )
    }

    sealed class UserSubscribedPlaylistState {
        data class Success(val newPlaylist: PlaylistPlayerRequest) : UserSubscribedPlaylistState()
        object Error : UserSubscribedPlaylistState()
    }
}
