/*
 * Produces the UserMessageController by calling FeaturesModule's provide method with seven
 * dependencies. Those are a message repository, device info, persistent storage writer and reader,
 * a schedulers applier, connection info and app info. The constructor stores the module and one
 * provider per dependency, get() resolves all seven, and the static helper delegates to the module
 * and rejects a null return. No scope is recorded, so every get() results in a fresh module call
 * and thus a separately built controller.
 */
package com.valbelio.itvplayer.features;

import com.valbelio.itvplayer.AppInfoProvider;
import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.features.usermessage.UserMessageController;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturesModule_ProvideUserMessageController$usecasesFactory implements Factory<UserMessageController> {
  /**
   * This module instance performs the real construction in its provide method, and the same
   * reference is used for every request.
   */
  public final FeaturesModule module;

  /**
   * Every dependency is held as a provider and resolved only inside get(). Building this factory
   * therefore does not create the repository, storage objects or other inputs.
   */
  public final Provider<UserMessageRepository> userMessageRepositoryProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  /**
   * The order of these eight parameters has to match create() and the argument order passed to the
   * module method. Reordering same-typed providers would not be caught at compile time.
   */
  public FeaturesModule_ProvideUserMessageController$usecasesFactory(FeaturesModule module,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.module = module;
    this.userMessageRepositoryProvider = userMessageRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UserMessageController get() {
    // Java evaluates these arguments left to right. The repository resolves first, followed by
    // device info, writer, reader, schedulers applier, connection info and app info. Each is
    // fetched anew on every call, so two controllers get whatever instances those providers yield
    // each time.
    return provideUserMessageController$usecases(module, userMessageRepositoryProvider.get(), deviceInfoProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), schedulersApplierProvider.get(), connectionInfoProvider.get(), appInfoProvider.get());
  }

  /**
   * This method mirrors the constructor and only forwards its arguments. Each call creates a
   * separate factory object holding the given module and providers.
   */
  public static FeaturesModule_ProvideUserMessageController$usecasesFactory create(
      FeaturesModule module,
      Provider<UserMessageRepository> userMessageRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new FeaturesModule_ProvideUserMessageController$usecasesFactory(module, userMessageRepositoryProvider, deviceInfoProvider, persistentStorageWriterProvider, persistentStorageReaderProvider, schedulersApplierProvider, connectionInfoProvider, appInfoProvider);
  }

  /**
   * This path lets callers that already have all seven dependencies build a controller without
   * going through providers. It still invokes the module method and its null check.
   */
  public static UserMessageController provideUserMessageController$usecases(FeaturesModule instance,
      UserMessageRepository userMessageRepository, DeviceInfo deviceInfo,
      PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader, SchedulersApplier schedulersApplier,
      ConnectionInfoProvider connectionInfoProvider, AppInfoProvider appInfoProvider) {
    // A null return from the module method raises a NullPointerException at this point, rather
    // than passing a null controller on to its users.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageController$usecases(userMessageRepository, deviceInfo, persistentStorageWriter, persistentStorageReader, schedulersApplier, connectionInfoProvider, appInfoProvider));
  }
}
