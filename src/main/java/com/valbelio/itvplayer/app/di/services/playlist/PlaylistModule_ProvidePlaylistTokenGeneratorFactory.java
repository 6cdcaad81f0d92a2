/*
 * Creates the PlaylistTokenGenerator that PlaylistModule_ProvidePlaylistRepositoryFactory needs,
 * by passing an AppPropertiesReader from its provider to
 * PlaylistModule.providePlaylistTokenGenerator.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.services.playlist.PlaylistTokenGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaylistModule_ProvidePlaylistTokenGeneratorFactory implements Factory<PlaylistTokenGenerator> {
  public final PlaylistModule module;

  public final Provider<AppPropertiesReader> appPropertiesReaderProvider;

  public PlaylistModule_ProvidePlaylistTokenGeneratorFactory(PlaylistModule module,
      Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    this.module = module;
    this.appPropertiesReaderProvider = appPropertiesReaderProvider;
  }

  @Override
  public PlaylistTokenGenerator get() {
    // Each get resolves a reader and calls the module method again, so the result is only as
    // shared as the module method makes it.
    return providePlaylistTokenGenerator(module, appPropertiesReaderProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistTokenGeneratorFactory create(PlaylistModule module,
      Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    // Static constructor that takes its arguments in the same order as the public constructor.
    return new PlaylistModule_ProvidePlaylistTokenGeneratorFactory(module, appPropertiesReaderProvider);
  }

  public static PlaylistTokenGenerator providePlaylistTokenGenerator(PlaylistModule instance,
      AppPropertiesReader appPropertiesReader) {
    // A null generator from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistTokenGenerator(appPropertiesReader));
  }
}
