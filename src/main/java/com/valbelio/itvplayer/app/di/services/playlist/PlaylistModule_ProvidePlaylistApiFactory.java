/*
 * Turns a PlaylistServiceApiFactory, obtained from its provider, into a PlaylistApi through
 * PlaylistModule.providePlaylistApi. The factory input is what
 * PlaylistModule_ProvidePlaylistServiceApiFactoryFactory produces, and the PlaylistApi output is
 * one input of PlaylistModule_ProvidePlaylistRepositoryFactory.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.services.playlist.PlaylistApi;
import com.valbelio.itvplayer.services.playlist.PlaylistServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaylistModule_ProvidePlaylistApiFactory implements Factory<PlaylistApi> {
  public final PlaylistModule module;

  public final Provider<PlaylistServiceApiFactory> factoryProvider;

  public PlaylistModule_ProvidePlaylistApiFactory(PlaylistModule module,
      Provider<PlaylistServiceApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PlaylistApi get() {
    // Resolves the factory anew on each call and keeps no result.
    return providePlaylistApi(module, factoryProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistApiFactory create(PlaylistModule module,
      Provider<PlaylistServiceApiFactory> factoryProvider) {
    return new PlaylistModule_ProvidePlaylistApiFactory(module, factoryProvider);
  }

  public static PlaylistApi providePlaylistApi(PlaylistModule instance,
      PlaylistServiceApiFactory factory) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistApi(factory));
  }
}
