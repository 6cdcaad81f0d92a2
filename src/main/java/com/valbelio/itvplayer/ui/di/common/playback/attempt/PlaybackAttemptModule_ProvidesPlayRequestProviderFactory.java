/*
 * Produces a PlayRequestProvider for Dagger from five dependencies: a playlist repository, a
 * short-form playlist service, a persistent storage reader, a playlist context factory and a
 * coroutine dispatcher. The factory instance stores the module and one provider per dependency.
 * get() resolves all five and forwards them, in the same order, to the module's
 * providesPlayRequestProvider. The static create and provide methods let other wiring code build
 * the factory or call the module directly while keeping the same non-null rule.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.playback.PlayRequestProvider;
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository;
import com.valbelio.itvplayer.core.domain.services.ShortFormPlaylistService;
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaybackAttemptModule_ProvidesPlayRequestProviderFactory implements Factory<PlayRequestProvider> {
  public final PlaybackAttemptModule module;

  public final Provider<PlaylistRepository> playlistRepositoryProvider;

  public final Provider<ShortFormPlaylistService> shortFormPlaylistServiceProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PlaylistContextFactory> playlistContextFactoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores references only, so a null provider passed here goes unnoticed until get() dereferences
   * it.
   */
  public PlaybackAttemptModule_ProvidesPlayRequestProviderFactory(PlaybackAttemptModule module,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ShortFormPlaylistService> shortFormPlaylistServiceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PlaylistContextFactory> playlistContextFactoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.shortFormPlaylistServiceProvider = shortFormPlaylistServiceProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.playlistContextFactoryProvider = playlistContextFactoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlayRequestProvider get() {
    // Each get() makes five provider calls, left to right. An exception from an early one, such as
    // the repository provider, stops the rest, and no PlayRequestProvider is built.
    return providesPlayRequestProvider(module, playlistRepositoryProvider.get(), shortFormPlaylistServiceProvider.get(), persistentStorageReaderProvider.get(), playlistContextFactoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PlaybackAttemptModule_ProvidesPlayRequestProviderFactory create(
      PlaybackAttemptModule module, Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ShortFormPlaylistService> shortFormPlaylistServiceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PlaylistContextFactory> playlistContextFactoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PlaybackAttemptModule_ProvidesPlayRequestProviderFactory(module, playlistRepositoryProvider, shortFormPlaylistServiceProvider, persistentStorageReaderProvider, playlistContextFactoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Usable without a factory instance when all five values are already at hand; it adds only the
   * non-null check around the module call.
   */
  public static PlayRequestProvider providesPlayRequestProvider(PlaybackAttemptModule instance,
      PlaylistRepository playlistRepository, ShortFormPlaylistService shortFormPlaylistService,
      PersistentStorageReader persistentStorageReader,
      PlaylistContextFactory playlistContextFactory, CoroutineDispatcher coroutineDispatcher) {
    // A null from the module becomes a NullPointerException here, so PlayRequestProvider values
    // supplied through this method are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayRequestProvider(playlistRepository, shortFormPlaylistService, persistentStorageReader, playlistContextFactory, coroutineDispatcher));
  }
}
