/*
 * Supplies PlaybackSettingsViewModel instances by pulling a PersistentStorageReader and a
 * PersistentStorageWriter from their providers and handing both to PlaybackSettingsModule. A
 * component either builds this factory with create or the constructor and then calls get, or skips
 * the providers and calls the static provide method with ready objects. Each get asks both
 * providers again, so how often a view model is built depends on the scoping around this factory.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaybackSettingsModule_ProvidePlaybackSettingsViewModelFactory implements Factory<PlaybackSettingsViewModel> {
  /**
   * Module whose providePlaybackSettingsViewModel method actually builds the view model; this
   * class only gathers its inputs.
   */
  public final PlaybackSettingsModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public PlaybackSettingsModule_ProvidePlaybackSettingsViewModelFactory(
      PlaybackSettingsModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
  }

  @Override
  public PlaybackSettingsViewModel get() {
    // The reader is resolved before the writer, matching the parameter order of the module method.
    return providePlaybackSettingsViewModel(module, persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get());
  }

  public static PlaybackSettingsModule_ProvidePlaybackSettingsViewModelFactory create(
      PlaybackSettingsModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    return new PlaybackSettingsModule_ProvidePlaybackSettingsViewModelFactory(module, persistentStorageReaderProvider, persistentStorageWriterProvider);
  }

  public static PlaybackSettingsViewModel providePlaybackSettingsViewModel(PlaybackSettingsModule instance,
      PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackSettingsViewModel(persistentStorageReader, persistentStorageWriter));
  }
}
