/*
 * Supplies an OsUpgradeConfigProvider to Dagger. It asks the two injected providers for a
 * PersistentStorageReader and a DeviceInfoProvider, then passes both to the module's provide
 * method. Callers can build the factory from providers through create, or call the static provide
 * method directly with ready instances. Both routes end in the same null check.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.osupgrade.OsUpgradeConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The factory stores no result, so each get() call resolves both dependencies again and calls the
 * module method again.
 */
public final class OsUpgradeDialogModule_ProvideOsUpgradeConfigProvider$ui_releaseFactory implements Factory<OsUpgradeConfigProvider> {
  public final OsUpgradeDialogModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public OsUpgradeDialogModule_ProvideOsUpgradeConfigProvider$ui_releaseFactory(
      OsUpgradeDialogModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  public static OsUpgradeDialogModule_ProvideOsUpgradeConfigProvider$ui_releaseFactory create(
      OsUpgradeDialogModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    return new OsUpgradeDialogModule_ProvideOsUpgradeConfigProvider$ui_releaseFactory(module, persistentStorageReaderProvider, deviceInfoProviderProvider);
  }

  public static OsUpgradeConfigProvider provideOsUpgradeConfigProvider$ui_release(
      OsUpgradeDialogModule instance, PersistentStorageReader persistentStorageReader,
      DeviceInfoProvider deviceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null config provider is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOsUpgradeConfigProvider$ui_release(persistentStorageReader, deviceInfoProvider));
  }

  @Override
  public OsUpgradeConfigProvider get() {
    return provideOsUpgradeConfigProvider$ui_release(module, persistentStorageReaderProvider.get(), deviceInfoProviderProvider.get());
  }
}
