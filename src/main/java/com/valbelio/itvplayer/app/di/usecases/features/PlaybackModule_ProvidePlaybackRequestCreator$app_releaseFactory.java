/*
 * Builds a PlaybackRequestCreator by delegating to PlaybackModule. The module and three providers
 * are stored when the factory is built, either by the constructor or by create(). On each get(),
 * the factory asks each provider for its value and passes the module and those values to the
 * static provide method. That method calls the module and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator;
import com.valbelio.itvplayer.tracking.pes.SessionInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackModule_ProvidePlaybackRequestCreator$app_releaseFactory implements Factory<PlaybackRequestCreator> {
  /**
   * Module whose instance method builds the creator. The field is final, so every get() uses this
   * same module object.
   */
  public final PlaybackModule module;

  public final Provider<ContentInfoCreator> contentInfoCreatorProvider;

  public final Provider<SessionInformation> sessionInformationProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public PlaybackModule_ProvidePlaybackRequestCreator$app_releaseFactory(PlaybackModule module,
      Provider<ContentInfoCreator> contentInfoCreatorProvider,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.contentInfoCreatorProvider = contentInfoCreatorProvider;
    this.sessionInformationProvider = sessionInformationProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  /**
   * Nothing is cached here. Every call asks all three providers again and runs the module method
   * again, so two calls can yield two distinct creators unless something outside this class shares
   * one.
   */
  @Override
  public PlaybackRequestCreator get() {
    return providePlaybackRequestCreator$app_release(module, contentInfoCreatorProvider.get(), sessionInformationProvider.get(), persistentStorageReaderProvider.get());
  }

  /**
   * Static twin of the constructor. It performs no checks and only wraps the four arguments in a
   * new factory.
   */
  public static PlaybackModule_ProvidePlaybackRequestCreator$app_releaseFactory create(
      PlaybackModule module,
      Provider<ContentInfoCreator> contentInfoCreatorProvider,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new PlaybackModule_ProvidePlaybackRequestCreator$app_releaseFactory(module, contentInfoCreatorProvider, sessionInformationProvider, persistentStorageReaderProvider);
  }

  public static PlaybackRequestCreator providePlaybackRequestCreator$app_release(
      PlaybackModule instance, ContentInfoCreator contentInfoCreator,
      SessionInformation sessionInformation, PersistentStorageReader persistentStorageReader) {
    // checkNotNullFromProvides throws if the module returns null, so a null creator never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackRequestCreator$app_release(contentInfoCreator, sessionInformation, persistentStorageReader));
  }
}
