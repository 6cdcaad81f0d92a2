/*
 * Produces a ThumbnailApi from a ThumbnailServiceApiFactory via
 * PlaylistModule.provideThumbnailApi. That ThumbnailApi is one of the nine inputs of
 * PlaylistModule_ProvidePlaylistRepositoryFactory.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.services.playlist.ThumbnailApi;
import com.valbelio.itvplayer.services.playlist.ThumbnailServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaylistModule_ProvideThumbnailApiFactory implements Factory<ThumbnailApi> {
  public final PlaylistModule module;

  public final Provider<ThumbnailServiceApiFactory> factoryProvider;

  public PlaylistModule_ProvideThumbnailApiFactory(PlaylistModule module,
      Provider<ThumbnailServiceApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ThumbnailApi get() {
    // The factory is fetched from its provider on every call, and nothing is cached.
    return provideThumbnailApi(module, factoryProvider.get());
  }

  public static PlaylistModule_ProvideThumbnailApiFactory create(PlaylistModule module,
      Provider<ThumbnailServiceApiFactory> factoryProvider) {
    return new PlaylistModule_ProvideThumbnailApiFactory(module, factoryProvider);
  }

  public static ThumbnailApi provideThumbnailApi(PlaylistModule instance,
      ThumbnailServiceApiFactory factory) {
    // Throws a NullPointerException rather than returning a null from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideThumbnailApi(factory));
  }
}
