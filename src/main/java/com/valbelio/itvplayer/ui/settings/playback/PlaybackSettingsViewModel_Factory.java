/*
 * Builds PlaybackSettingsViewModel instances from a storage reader and writer. create() wraps the
 * two providers in a factory. get() asks both providers for a value and passes them to
 * newInstance(), which can also be called directly with ready values.
 */
package com.valbelio.itvplayer.ui.settings.playback;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackSettingsViewModel_Factory implements Factory<PlaybackSettingsViewModel> {
  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public PlaybackSettingsViewModel_Factory(Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public PlaybackSettingsViewModel get() {
    // Both providers are queried on every call, so each new view model receives whatever instances
    // the providers hand out at that moment.
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  public static PlaybackSettingsViewModel_Factory create(
      Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new PlaybackSettingsViewModel_Factory(readerProvider, writerProvider);
  }

  public static PlaybackSettingsViewModel newInstance(PersistentStorageReader reader,
      PersistentStorageWriter writer) {
    return new PlaybackSettingsViewModel(reader, writer);
  }
}
