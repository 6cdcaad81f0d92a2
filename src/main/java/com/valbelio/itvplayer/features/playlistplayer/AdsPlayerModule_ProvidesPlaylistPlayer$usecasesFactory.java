/*
 * Dagger factory for the PlaylistPlayer binding. It holds providers for the underlying Player, a
 * PlayerStateEventGenerator and a PlaylistCoordinatorCreator. get() resolves the three and passes
 * them, with the module, to the static provision method, which forwards to the module and throws
 * if the module returns null. Construction only stores the providers, so nothing is built until
 * get() is first called.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import com.valbelio.itvplayer.features.player.Player;
import com.valbelio.itvplayer.features.playlistplayer.coordinator.PlaylistCoordinatorCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsPlayerModule_ProvidesPlaylistPlayer$usecasesFactory implements Factory<PlaylistPlayer> {
    public final AdsPlayerModule module;

    /**
     * Full Player, unlike the coordinator creator factory, which takes only Player.Controls.
     */
    public final Provider<Player> playerProvider;

    public final Provider<PlayerStateEventGenerator> playerStateEventGeneratorProvider;

    public final Provider<PlaylistCoordinatorCreator> playlistCoordinatorCreatorProvider;

    public AdsPlayerModule_ProvidesPlaylistPlayer$usecasesFactory(AdsPlayerModule module,
            Provider<Player> playerProvider,
            Provider<PlayerStateEventGenerator> playerStateEventGeneratorProvider,
            Provider<PlaylistCoordinatorCreator> playlistCoordinatorCreatorProvider) {
        this.module = module;
        this.playerProvider = playerProvider;
        this.playerStateEventGeneratorProvider = playerStateEventGeneratorProvider;
        this.playlistCoordinatorCreatorProvider = playlistCoordinatorCreatorProvider;
    }

    @Override
    public PlaylistPlayer get() {
        // Resolves the player, the state event generator and the coordinator creator in that order
        // on every call.
        return providesPlaylistPlayer$usecases(module, playerProvider.get(), playerStateEventGeneratorProvider.get(), playlistCoordinatorCreatorProvider.get());
    }

    public static AdsPlayerModule_ProvidesPlaylistPlayer$usecasesFactory create(AdsPlayerModule module,
            Provider<Player> playerProvider,
            Provider<PlayerStateEventGenerator> playerStateEventGeneratorProvider,
            Provider<PlaylistCoordinatorCreator> playlistCoordinatorCreatorProvider) {
        return new AdsPlayerModule_ProvidesPlaylistPlayer$usecasesFactory(module, playerProvider, playerStateEventGeneratorProvider, playlistCoordinatorCreatorProvider);
    }

    public static PlaylistPlayer providesPlaylistPlayer$usecases(AdsPlayerModule instance, Player player,
            PlayerStateEventGenerator playerStateEventGenerator,
            PlaylistCoordinatorCreator playlistCoordinatorCreator) {
        // Rejects a null PlaylistPlayer with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesPlaylistPlayer$usecases(player, playerStateEventGenerator, playlistCoordinatorCreator));
    }
}
