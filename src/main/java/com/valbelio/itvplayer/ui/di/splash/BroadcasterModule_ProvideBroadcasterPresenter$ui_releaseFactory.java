/*
 * Builds a BroadcasterPresenter from five collaborators: a storage writer and reader, a device
 * location service, a broadcaster service and a SchedulersApplier. get resolves each of the five
 * providers and passes the results, together with BroadcasterModule, to the static provide method,
 * which calls the module and rejects a null result. The argument order is the same in the
 * constructor, create and the provide method: writer, reader, location, broadcaster service,
 * schedulers.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.device.location.DeviceLocationService;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.services.BroadcasterService;
import com.valbelio.itvplayer.ui.splash.broadcaster.BroadcasterPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcasterModule_ProvideBroadcasterPresenter$ui_releaseFactory implements Factory<BroadcasterPresenter> {
  /**
   * Module that actually constructs the presenter; this class only collects and forwards its
   * inputs.
   */
  public final BroadcasterModule module;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DeviceLocationService> deviceLocationServiceProvider;

  public final Provider<BroadcasterService> broadcasterServiceProvider;

  /**
   * Passed through untouched; which threads the presenter uses is decided by the module and the
   * presenter, not by this factory.
   */
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public BroadcasterModule_ProvideBroadcasterPresenter$ui_releaseFactory(BroadcasterModule module,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<BroadcasterService> broadcasterServiceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.broadcasterServiceProvider = broadcasterServiceProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public BroadcasterPresenter get() {
    // All five providers are queried in argument order on each call, so any cost of creating those
    // dependencies is paid once per get unless their bindings are scoped.
    return provideBroadcasterPresenter$ui_release(module, persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), deviceLocationServiceProvider.get(), broadcasterServiceProvider.get(), schedulersApplierProvider.get());
  }

  public static BroadcasterModule_ProvideBroadcasterPresenter$ui_releaseFactory create(
      BroadcasterModule module,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<BroadcasterService> broadcasterServiceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    // create stores the providers without checking them; a null provider only fails later, when
    // get calls it.
    return new BroadcasterModule_ProvideBroadcasterPresenter$ui_releaseFactory(module, persistentStorageWriterProvider, persistentStorageReaderProvider, deviceLocationServiceProvider, broadcasterServiceProvider, schedulersApplierProvider);
  }

  public static BroadcasterPresenter provideBroadcasterPresenter$ui_release(
      BroadcasterModule instance, PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader, DeviceLocationService locationService,
      BroadcasterService broadcasterService, SchedulersApplier schedulersApplier) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // keeping the non-null contract of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcasterPresenter$ui_release(persistentStorageWriter, persistentStorageReader, locationService, broadcasterService, schedulersApplier));
  }
}
