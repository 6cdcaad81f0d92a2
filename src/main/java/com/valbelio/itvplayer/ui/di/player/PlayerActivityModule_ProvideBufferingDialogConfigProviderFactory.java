/*
 * Produces the BufferingDialogConfigProvider for the player component from a
 * PersistentStorageReader. create stores the PlayerActivityModule and the reader's provider. get
 * resolves the reader and routes it through the static provideBufferingDialogConfigProvider, which
 * calls the module and refuses a null result. The ScopeMetadata annotation names PlayerScope, but
 * this class keeps no instance between calls.
 */
package com.valbelio.itvplayer.ui.di.player;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.bufferingdialog.BufferingDialogConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerActivityModule_ProvideBufferingDialogConfigProviderFactory implements Factory<BufferingDialogConfigProvider> {
  public final PlayerActivityModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public PlayerActivityModule_ProvideBufferingDialogConfigProviderFactory(
      PlayerActivityModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public BufferingDialogConfigProvider get() {
    // The reader is fetched anew and the module is invoked on every call.
    return provideBufferingDialogConfigProvider(module, persistentStorageReaderProvider.get());
  }

  public static PlayerActivityModule_ProvideBufferingDialogConfigProviderFactory create(
      PlayerActivityModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new PlayerActivityModule_ProvideBufferingDialogConfigProviderFactory(module, persistentStorageReaderProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
  // never leaves this method.
  public static BufferingDialogConfigProvider provideBufferingDialogConfigProvider(
      PlayerActivityModule instance, PersistentStorageReader persistentStorageReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideBufferingDialogConfigProvider(persistentStorageReader));
  }
}
