/*
 * Dagger module that wires the playlist player. It builds the breaks tracker, breaks finder,
 * midroll detector and start-again calculator, and passes them with the player controls and time
 * utilities into the playlist coordinator creator. It then joins that creator with the player and
 * a state event generator to make the playlist player. Ad-handling bindings such as the content
 * break coordinator come from the included AdHandlingModule.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.adhandling.AdHandlingModule
import com.valbelio.itvplayer.features.playlistplayer.adhandling.ContentBreakCoordinator
import com.valbelio.itvplayer.features.playlistplayer.coordinator.PlaylistCoordinatorCreator
import com.valbelio.itvplayer.features.playlistplayer.coordinator.PlaylistCoordinatorCreatorImpl
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.valbelio.itvplayer.utils.timer.TimerFactory

import dagger.Module
import dagger.Provides

@Module(includes = [AdHandlingModule::class])
internal class AdsPlayerModule {

  /**
   * This provider has no scope annotation, so Dagger calls it for every injection and each
   * consumer gets its own tracker.
   */
  @Provides
  internal fun provideBreaksTracker(): BreaksTracker = BreaksTrackerImpl()

  /**
   * The detector and the start-again calculator both read playback from Player.Info and get timers
   * from the same factory.
   */
  @Provides
  internal fun provideMidRollReachedDetector(
    playerInfo: Player.Info,
    timerFactory: TimerFactory
  ): MidrollReachedDetector = MidrollReachedDetectorImpl(
    playerInfo,
    timerFactory
  )

  @Provides
  internal fun providePlayListCoordinatorCreator(
    playbackControls: Player.Controls,
    midrollReachedDetector: MidrollReachedDetector,
    startAgainPositionCalculator: StartAgainPositionCalculator,
    breaksTracker: BreaksTracker,
    breaksFinder: BreaksFinder,
    contentBreakCoordinator: ContentBreakCoordinator,
    timeUtils: TimeUtils
  ): PlaylistCoordinatorCreator = PlaylistCoordinatorCreatorImpl(
    playbackControls,
    midrollReachedDetector,
    startAgainPositionCalculator,
    breaksTracker,
    breaksFinder,
    contentBreakCoordinator,
    timeUtils
  )

  @Provides
  internal fun provideStartAgainPositionCalculator(
    playerInfo: Player.Info,
    timerFactory: TimerFactory
  ): StartAgainPositionCalculator = StartAgainPositionCalculatorImpl(
    playerInfo,
    timerFactory
  )

  @Provides
  internal fun providesBreaksFinder(): BreaksFinder = BreaksFinderImpl()

  /**
   * The state machine is created here, starting in IDLE, and a new error factory is made for each
   * player; neither one is injected.
   */
  @Provides
  internal fun providesPlaylistPlayer(
    player: Player,
    playerStateEventGenerator: PlayerStateEventGenerator,
    playlistCoordinatorCreator: PlaylistCoordinatorCreator,
  ): PlaylistPlayer = PlaylistPlayerImpl(
    player,
    playlistCoordinatorCreator,
    PlaylistPlayerStateMachineImpl(PlaylistPlayerState.IDLE),
    PlaylistPlayerErrorFactoryImpl(),
    playerStateEventGenerator
  )
}
