/*
 * Supplies LiveChannelPreviewSettingsViewModel instances on demand: get() asks the reader and
 * writer providers for their current values and hands them, with the module, to a static method
 * that calls the module's own provides method. A null result from that method is turned into an
 * exception instead of being returned, so callers never receive null.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LiveChannelPreviewSettingsModule_ProvidesLiveChannelPreviewViewModelFactory implements Factory<LiveChannelPreviewSettingsViewModel> {
  public final LiveChannelPreviewSettingsModule module;

  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public LiveChannelPreviewSettingsModule_ProvidesLiveChannelPreviewViewModelFactory(
      LiveChannelPreviewSettingsModule module, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public LiveChannelPreviewSettingsViewModel get() {
    // Each call reruns the module method and asks both providers again, and nothing is cached
    // here. The reader is obtained before the writer because Java evaluates arguments left to
    // right.
    return providesLiveChannelPreviewViewModel(module, readerProvider.get(), writerProvider.get());
  }

  public static LiveChannelPreviewSettingsModule_ProvidesLiveChannelPreviewViewModelFactory create(
      LiveChannelPreviewSettingsModule module, Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new LiveChannelPreviewSettingsModule_ProvidesLiveChannelPreviewViewModelFactory(module, readerProvider, writerProvider);
  }

  public static LiveChannelPreviewSettingsViewModel providesLiveChannelPreviewViewModel(
      LiveChannelPreviewSettingsModule instance, PersistentStorageReader reader,
      PersistentStorageWriter writer) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveChannelPreviewViewModel(reader, writer));
  }
}
