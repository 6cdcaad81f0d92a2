/*
 * Builds DownloadSettingsViewModel from a persistent storage reader and writer, either through an
 * instance holding providers or directly with the static newInstance.
 */
package com.valbelio.itvplayer.ui.settings.download;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadSettingsViewModel_Factory implements Factory<DownloadSettingsViewModel> {
  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public DownloadSettingsViewModel_Factory(Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public DownloadSettingsViewModel get() {
    // Each call asks both providers again and constructs a new view model. Whether the reader and
    // writer are shared depends on how those providers are scoped.
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  public static DownloadSettingsViewModel_Factory create(
      Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new DownloadSettingsViewModel_Factory(readerProvider, writerProvider);
  }

  public static DownloadSettingsViewModel newInstance(PersistentStorageReader reader,
      PersistentStorageWriter writer) {
    // Used directly when both dependencies are already at hand, bypassing the providers.
    return new DownloadSettingsViewModel(reader, writer);
  }
}
