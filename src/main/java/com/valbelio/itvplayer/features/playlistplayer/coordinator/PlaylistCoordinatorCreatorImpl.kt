/*
 * Builds playlist coordinators from collaborators that are injected once, at construction. Each
 * call to create makes a new PlaylistCoordinatorImpl and passes it the same midroll detector,
 * start-again calculator, player controls, breaks tracker, breaks finder, content break
 * coordinator and time helper. Every coordinator it returns therefore shares those objects and any
 * state they hold.
 */
package com.valbelio.itvplayer.features.playlistplayer.coordinator

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.BreaksFinder
import com.valbelio.itvplayer.features.playlistplayer.BreaksTracker
import com.valbelio.itvplayer.features.playlistplayer.MidrollReachedDetector
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinator
import com.valbelio.itvplayer.features.playlistplayer.PlaylistCoordinatorImpl
import com.valbelio.itvplayer.features.playlistplayer.StartAgainPositionCalculator
import com.valbelio.itvplayer.features.playlistplayer.adhandling.ContentBreakCoordinator
import com.valbelio.itvplayer.utils.time.TimeUtils

class PlaylistCoordinatorCreatorImpl(
    private val playbackControls: Player.Controls,
    private val midrollReachedDetector: MidrollReachedDetector,
    private val startAgainPositionCalculator: StartAgainPositionCalculator,
    private val breaksTracker: BreaksTracker,
    private val breaksFinder: BreaksFinder,
    private val contentBreakCoordinator: ContentBreakCoordinator,
    private val timeUtils: TimeUtils
) : PlaylistCoordinatorCreator {
    /**
     * The arguments are positional, so their order must follow PlaylistCoordinatorImpl's
     * constructor rather than the field order here; the controls go third.
     */
    override fun create(): PlaylistCoordinator {
        return PlaylistCoordinatorImpl(
            midrollReachedDetector,
            startAgainPositionCalculator,
            playbackControls,
            breaksTracker,
            breaksFinder,
            contentBreakCoordinator,
            timeUtils
        )
    }
}
