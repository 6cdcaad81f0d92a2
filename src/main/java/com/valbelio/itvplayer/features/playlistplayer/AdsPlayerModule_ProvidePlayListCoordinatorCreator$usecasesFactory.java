/*
 * Dagger factory for the PlaylistCoordinatorCreator binding, which gathers the ad-playback
 * collaborators in one place. It holds providers for the playback controls, several ad-break
 * helpers and time utilities that the creator needs. get() resolves all of them and passes them,
 * with the module, to the static provision method, which forwards to the module and rejects a null
 * result. The same module also has factories for the detector, calculator, tracker and finder
 * types taken here.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;
import com.valbelio.itvplayer.features.playlistplayer.adhandling.ContentBreakCoordinator;
import com.valbelio.itvplayer.features.playlistplayer.coordinator.PlaylistCoordinatorCreator;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsPlayerModule_ProvidePlayListCoordinatorCreator$usecasesFactory implements Factory<PlaylistCoordinatorCreator> {
    public final AdsPlayerModule module;

    /**
     * The creator receives Player.Controls, not the full Player, for driving playback.
     */
    public final Provider<Player.Controls> playbackControlsProvider;

    /**
     * The helper providers are resolved only inside get(), so each new creator picks up whatever
     * instances those bindings hand out at that moment.
     */
    public final Provider<MidrollReachedDetector> midrollReachedDetectorProvider;

    public final Provider<StartAgainPositionCalculator> startAgainPositionCalculatorProvider;

    public final Provider<BreaksTracker> breaksTrackerProvider;

    public final Provider<BreaksFinder> breaksFinderProvider;

    public final Provider<ContentBreakCoordinator> contentBreakCoordinatorProvider;

    public final Provider<TimeUtils> timeUtilsProvider;

    /**
     * Only assigns fields; no provider is invoked during construction.
     */
    public AdsPlayerModule_ProvidePlayListCoordinatorCreator$usecasesFactory(AdsPlayerModule module,
            Provider<Player.Controls> playbackControlsProvider,
            Provider<MidrollReachedDetector> midrollReachedDetectorProvider,
            Provider<StartAgainPositionCalculator> startAgainPositionCalculatorProvider,
            Provider<BreaksTracker> breaksTrackerProvider,
            Provider<BreaksFinder> breaksFinderProvider,
            Provider<ContentBreakCoordinator> contentBreakCoordinatorProvider,
            Provider<TimeUtils> timeUtilsProvider) {
        this.module = module;
        this.playbackControlsProvider = playbackControlsProvider;
        this.midrollReachedDetectorProvider = midrollReachedDetectorProvider;
        this.startAgainPositionCalculatorProvider = startAgainPositionCalculatorProvider;
        this.breaksTrackerProvider = breaksTrackerProvider;
        this.breaksFinderProvider = breaksFinderProvider;
        this.contentBreakCoordinatorProvider = contentBreakCoordinatorProvider;
        this.timeUtilsProvider = timeUtilsProvider;
    }

    @Override
    public PlaylistCoordinatorCreator get() {
        // Resolves all seven dependencies in declaration order; an exception from any provider
        // aborts the call before the module is reached.
        return providePlayListCoordinatorCreator$usecases(module, playbackControlsProvider.get(), midrollReachedDetectorProvider.get(), startAgainPositionCalculatorProvider.get(), breaksTrackerProvider.get(), breaksFinderProvider.get(), contentBreakCoordinatorProvider.get(), timeUtilsProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same arguments.
     */
    public static AdsPlayerModule_ProvidePlayListCoordinatorCreator$usecasesFactory create(
            AdsPlayerModule module, Provider<Player.Controls> playbackControlsProvider,
            Provider<MidrollReachedDetector> midrollReachedDetectorProvider,
            Provider<StartAgainPositionCalculator> startAgainPositionCalculatorProvider,
            Provider<BreaksTracker> breaksTrackerProvider,
            Provider<BreaksFinder> breaksFinderProvider,
            Provider<ContentBreakCoordinator> contentBreakCoordinatorProvider,
            Provider<TimeUtils> timeUtilsProvider) {
        return new AdsPlayerModule_ProvidePlayListCoordinatorCreator$usecasesFactory(module, playbackControlsProvider, midrollReachedDetectorProvider, startAgainPositionCalculatorProvider, breaksTrackerProvider, breaksFinderProvider, contentBreakCoordinatorProvider, timeUtilsProvider);
    }

    /**
     * Static form of the provision, usable when the dependencies are already at hand.
     */
    public static PlaylistCoordinatorCreator providePlayListCoordinatorCreator$usecases(
            AdsPlayerModule instance, Player.Controls playbackControls,
            MidrollReachedDetector midrollReachedDetector,
            StartAgainPositionCalculator startAgainPositionCalculator, BreaksTracker breaksTracker,
            BreaksFinder breaksFinder, ContentBreakCoordinator contentBreakCoordinator,
            TimeUtils timeUtils) {
        // The null check turns a null from the module method into a NullPointerException at
        // provision time rather than a later failure in the consumer.
        return Preconditions.checkNotNullFromProvides(instance.providePlayListCoordinatorCreator$usecases(playbackControls, midrollReachedDetector, startAgainPositionCalculator, breaksTracker, breaksFinder, contentBreakCoordinator, timeUtils));
    }
}
