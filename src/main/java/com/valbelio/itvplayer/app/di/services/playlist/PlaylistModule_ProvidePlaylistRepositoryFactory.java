/*
 * Builds the PlaylistRepository from nine dependencies: the playlist and thumbnail APIs, two flag
 * readers, a token generator, a request payload factory, a storage reader and writer, and a
 * playback error decoder. get resolves each of them from its own provider and passes all of them
 * in one call to PlaylistModule.providePlaylistRepository. Several inputs come from other
 * factories here. PlaylistApi comes from PlaylistModule_ProvidePlaylistApiFactory and ThumbnailApi
 * from PlaylistModule_ProvideThumbnailApiFactory. The token generator comes from
 * PlaylistModule_ProvidePlaylistTokenGeneratorFactory and the payload factory from
 * PlaylistModule_ProvidePlaylistRequestPayloadFactoryFactory.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder;
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository;
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory;
import com.valbelio.itvplayer.services.playlist.PlaylistApi;
import com.valbelio.itvplayer.services.playlist.PlaylistTokenGenerator;
import com.valbelio.itvplayer.services.playlist.ThumbnailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaylistModule_ProvidePlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  public final PlaylistModule module;

  public final Provider<PlaylistApi> apiProvider;

  public final Provider<ThumbnailApi> thumbnailApiProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<PlaylistTokenGenerator> tokenGeneratorProvider;

  public final Provider<PlaylistRequestPayloadFactory> requestPayloadFactoryProvider;

  /**
   * The storage reader and writer arrive through separate providers and are resolved
   * independently. Nothing in this class ties them to the same store.
   */
  public final Provider<PersistentStorageReader> storageReaderProvider;

  public final Provider<PersistentStorageWriter> storageWriterProvider;

  public final Provider<PlaybackErrorDecoder> errorDecoderProvider;

  /**
   * The parameter order here, in create and in the provide method must stay identical. The nine
   * providers all have distinct types, so reordering them at a call site fails to compile rather
   * than silently mixing them up.
   */
  public PlaylistModule_ProvidePlaylistRepositoryFactory(PlaylistModule module,
      Provider<PlaylistApi> apiProvider, Provider<ThumbnailApi> thumbnailApiProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<PlaylistTokenGenerator> tokenGeneratorProvider,
      Provider<PlaylistRequestPayloadFactory> requestPayloadFactoryProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider,
      Provider<PlaybackErrorDecoder> errorDecoderProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.thumbnailApiProvider = thumbnailApiProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.tokenGeneratorProvider = tokenGeneratorProvider;
    this.requestPayloadFactoryProvider = requestPayloadFactoryProvider;
    this.storageReaderProvider = storageReaderProvider;
    this.storageWriterProvider = storageWriterProvider;
    this.errorDecoderProvider = errorDecoderProvider;
  }

  @Override
  public PlaylistRepository get() {
    // All nine providers are queried on every call, in argument order, before the module method
    // runs. An exception from any of them aborts construction before the module is called.
    return providePlaylistRepository(module, apiProvider.get(), thumbnailApiProvider.get(), devFlagsProvider.get(), appConfigFlagReaderProvider.get(), tokenGeneratorProvider.get(), requestPayloadFactoryProvider.get(), storageReaderProvider.get(), storageWriterProvider.get(), errorDecoderProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistRepositoryFactory create(PlaylistModule module,
      Provider<PlaylistApi> apiProvider, Provider<ThumbnailApi> thumbnailApiProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<PlaylistTokenGenerator> tokenGeneratorProvider,
      Provider<PlaylistRequestPayloadFactory> requestPayloadFactoryProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider,
      Provider<PlaybackErrorDecoder> errorDecoderProvider) {
    return new PlaylistModule_ProvidePlaylistRepositoryFactory(module, apiProvider, thumbnailApiProvider, devFlagsProvider, appConfigFlagReaderProvider, tokenGeneratorProvider, requestPayloadFactoryProvider, storageReaderProvider, storageWriterProvider, errorDecoderProvider);
  }

  public static PlaylistRepository providePlaylistRepository(PlaylistModule instance,
      PlaylistApi api, ThumbnailApi thumbnailApi, DevFlagsProvider devFlagsProvider,
      AppConfigFlagReader appConfigFlagReader, PlaylistTokenGenerator tokenGenerator,
      PlaylistRequestPayloadFactory requestPayloadFactory,
      PersistentStorageReader storageReader, PersistentStorageWriter storageWriter,
      PlaybackErrorDecoder errorDecoder) {
    // A null repository from the module triggers a NullPointerException. This static form lets
    // callers that already hold the nine values skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRepository(api, thumbnailApi, devFlagsProvider, appConfigFlagReader, tokenGenerator, requestPayloadFactory, storageReader, storageWriter, errorDecoder));
  }
}
