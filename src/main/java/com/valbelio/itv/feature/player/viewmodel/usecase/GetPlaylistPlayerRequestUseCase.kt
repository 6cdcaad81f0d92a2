/*
 * Builds the request the player needs to start a production or a clip: a playback request paired
 * with a playlist whose content breaks are marked as watched or not. Productions get their
 * playback request from a creator and their playlist from a repository, using the stored audio
 * description setting. Clips build the playback request directly and fetch their playlist from the
 * short-form service by URL. Both paths create the playback request first because its watched list
 * is what marks the playlist.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.extensions.toPlaylist
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator
import com.valbelio.itvplayer.core.domain.features.playback.markWatchedContentBreaksOnPlaylist
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.services.ShortFormPlaylistService
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.shortform.Clip
import javax.inject.Inject
import unnamed.throwAsIllegalArgument

class GetPlaylistPlayerRequestUseCase @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val playbackRequestCreator: PlaybackRequestCreator,
    private val playlistContextFactory: PlaylistContextFactory,
    private val persistentStorageReader: PersistentStorageReader,
    private val shortFormPlaylistService: ShortFormPlaylistService,
    private val contentInfoCreator: ContentInfoCreator,
) {

    /**
     * Anything other than a Production or a Clip goes to throwAsIllegalArgument; null is returned
     * when the repository has no playlist for the production.
     */
    suspend operator fun invoke(
        playableItem: PlayableItem,
        contentBreaks: List<Boolean>,
        resumeContentInfo: ResumeContentInfo = ResumeContentInfo(),
    ): PlaylistPlayerRequest? {
        return if (playableItem is Production) {
            // The caller's contentBreaks and resume info go into the creator, and the creator's
            // resulting watched list, not contentBreaks itself, is what later marks the playlist.
            val playbackRequest = playbackRequestCreator.createFromProduction(
                production = playableItem,
                resumeContentInfo = resumeContentInfo,
                watchedContentBreaks = contentBreaks,
            )

            // Read on every call, so a changed setting applies to the next request built.
            val isAudioAndSignedDescriptionEnabled =
                persistentStorageReader.isAudioDescriptionModeEnabled()

            val playlistContext =
                playlistContextFactory.create(
                    playableItem = playableItem,
                    useAudioDescribedIfAvailable = isAudioAndSignedDescriptionEnabled,
                )
            // A missing playlist ends the whole call with null, and no partial request is
            // returned.
            val playlist = playlistRepository.getPlaylist(
                playableItem = playableItem,
                playlistContext = playlistContext,
            ) ?: return null

            val playlistPlayerRequest = PlaylistPlayerRequest(
                playlist = playlist.markWatchedContentBreaksOnPlaylist(
                    watchedStatusOfContentBreaks = playbackRequest.watchedStatusOfContentBreaks,
                ),
                playbackRequest = playbackRequest,
            )

            playlistPlayerRequest
        } else if (playableItem is Clip) {
            // The clip's content info comes from the creator, while its watched list is
            // contentBreaks passed through unchanged.
            val contentInfo = contentInfoCreator.invoke(playableItem)
            val playbackRequest = PlaybackRequest(
                playableItem = playableItem,
                contentInfo = contentInfo,
                watchedStatusOfContentBreaks = contentBreaks,
            )
            // Inside with, playlistUrl resolves to the clip's own property.
            val playlistPlayerRequest = with(playableItem) {
                // Unlike the production path, no audio description flag is passed here.
                val playlistContext =
                    playlistContextFactory.create(
                        playableItem = playableItem,
                    )
                val clipPlaylist = shortFormPlaylistService.getClipPlaylist(
                    playlistUrl = playlistUrl,
                    playlistContext = playlistContext,
                )

                // The short-form result is converted to the common playlist type before marking,
                // so both branches return the same request shape.
                PlaylistPlayerRequest(
                    playlist = clipPlaylist.toPlaylist().markWatchedContentBreaksOnPlaylist(
                        watchedStatusOfContentBreaks = playbackRequest.watchedStatusOfContentBreaks,
                    ),
                    playbackRequest = playbackRequest,
                )
            }
            playlistPlayerRequest
        } else {
            "Can only handle productions or clips".throwAsIllegalArgument()
            null
        }
    }
}
