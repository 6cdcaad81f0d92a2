/*
 * Creates a PlaybackSettingsViewModel by resolving a persistent-storage reader and writer and
 * passing both to an instance method of DownloadSettingsModule. The factory holds the module
 * instance and two providers. get() resolves the reader, then the writer, and routes both through
 * the static helper, which rejects a null result with a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded here, and the factory holds no result, so every get() builds a new value
 * through the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadSettingsModule_ProvidePlaybackSettingsViewModelFactory implements Factory<PlaybackSettingsViewModel> {
  public final DownloadSettingsModule module;

  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public DownloadSettingsModule_ProvidePlaybackSettingsViewModelFactory(
      DownloadSettingsModule module, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public PlaybackSettingsViewModel get() {
    // The reader is resolved before the writer. Both are new provider lookups on every call, so
    // whether two view models share storage objects depends entirely on those providers.
    return providePlaybackSettingsViewModel(module, readerProvider.get(), writerProvider.get());
  }

  public static DownloadSettingsModule_ProvidePlaybackSettingsViewModelFactory create(
      DownloadSettingsModule module, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new DownloadSettingsModule_ProvidePlaybackSettingsViewModelFactory(module, readerProvider, writerProvider);
  }

  public static PlaybackSettingsViewModel providePlaybackSettingsViewModel(
      DownloadSettingsModule instance, PersistentStorageReader reader,
      PersistentStorageWriter writer) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackSettingsViewModel(reader, writer));
  }
}
