/*
 * Supplies a ChannelConfigProvider that HubServicesModule builds from a PersistentStorageReader.
 * The factory stores the module and the reader's provider. Each get() resolves the reader, calls
 * provideChannelConfigProvider$11_2_1__221214_2129__prodRelease on the module and checks the
 * result for null.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.channels.ChannelConfigProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubServicesModule_ProvideChannelConfigProvider$11_2_1__221214_2129__prodReleaseFactory implements Factory<ChannelConfigProvider> {
  public final HubServicesModule module;

  // Held as a provider so the reader is requested only when get() runs, not when the factory is
  // built.
  public final Provider<PersistentStorageReader> storageReaderProvider;

  public HubServicesModule_ProvideChannelConfigProvider$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module, Provider<PersistentStorageReader> storageReaderProvider) {
    this.module = module;
    this.storageReaderProvider = storageReaderProvider;
  }

  // Delegates to the static method below, so the null check lives in one place.
  @Override
  public ChannelConfigProvider get() {
    return provideChannelConfigProvider$11_2_1__221214_2129__prodRelease(module, storageReaderProvider.get());
  }

  public static HubServicesModule_ProvideChannelConfigProvider$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module, Provider<PersistentStorageReader> storageReaderProvider) {
    return new HubServicesModule_ProvideChannelConfigProvider$11_2_1__221214_2129__prodReleaseFactory(module, storageReaderProvider);
  }

  // Throws NullPointerException when the module returns null, so consumers of
  // ChannelConfigProvider never receive null from this binding.
  public static ChannelConfigProvider provideChannelConfigProvider$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, PersistentStorageReader persistentStorageReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideChannelConfigProvider$11_2_1__221214_2129__prodRelease(persistentStorageReader));
  }
}
