/*
 * Assembles an AppConfigProvider from seven dependencies: the Application, app info, device info,
 * dev flags, the user repository, a persistent storage reader and a logger. get() resolves each
 * one from its provider and forwards them, with the module, to bindsAppConfigProvider, whose
 * static form checks the module's result for null. The factory keeps only the module and the
 * providers, so every get() call resolves all seven again and asks the module for a fresh result.
 * AppConfigProvider is the type that the flag reader and flag observer factories in this package
 * take as input.
 */
package com.valbelio.itvplayer.app.di.dependencies.launchdarkly;

import android.app.Application;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppConfigModule_BindsAppConfigProviderFactory implements Factory<AppConfigProvider> {
  public final AppConfigModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppInfoProvider> appInfoProviderProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Each provider is stored as given, without null checks. A null provider surfaces as a
   * NullPointerException the first time get() calls it.
   */
  public AppConfigModule_BindsAppConfigProviderFactory(AppConfigModule module,
      Provider<Application> applicationProvider, Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppConfigProvider get() {
    // The seven lookups happen left to right, from application to logger, before the module is
    // called. If any lookup throws, the module method is never reached.
    return bindsAppConfigProvider(module, applicationProvider.get(), appInfoProviderProvider.get(),
        deviceInfoProviderProvider.get(), devFlagsProviderProvider.get(),
        userRepositoryProvider.get(), persistentStorageReaderProvider.get(), loggerProvider.get());
  }

  public static AppConfigModule_BindsAppConfigProviderFactory create(AppConfigModule module,
      Provider<Application> applicationProvider, Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Logger> loggerProvider) {
    return new AppConfigModule_BindsAppConfigProviderFactory(module, applicationProvider,
        appInfoProviderProvider, deviceInfoProviderProvider, devFlagsProviderProvider,
        userRepositoryProvider, persistentStorageReaderProvider, loggerProvider);
  }

  /**
   * Lets a caller holding all seven dependencies skip the providers. A null from the module is
   * turned into a NullPointerException rather than returned.
   */
  public static AppConfigProvider bindsAppConfigProvider(AppConfigModule instance,
      Application application, AppInfoProvider appInfoProvider,
      DeviceInfoProvider deviceInfoProvider, DevFlagsProvider devFlagsProvider,
      UserRepository userRepository, PersistentStorageReader persistentStorageReader,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.bindsAppConfigProvider(application,
        appInfoProvider, deviceInfoProvider, devFlagsProvider, userRepository,
        persistentStorageReader, logger));
  }
}
