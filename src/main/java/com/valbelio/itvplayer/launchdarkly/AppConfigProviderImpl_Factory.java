/*
 * Builds AppConfigProviderImpl objects for Dagger from seven dependency providers. The constructor
 * and create only store the providers. get() resolves every provider and passes the values to
 * newInstance, which calls the AppConfigProviderImpl constructor. The factory keeps no state apart
 * from these providers, so each get() call creates a new AppConfigProviderImpl.
 */
package com.valbelio.itvplayer.launchdarkly;

import android.app.Application;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppConfigProviderImpl_Factory implements Factory<AppConfigProviderImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only Provider references are stored, so the dependencies, such as the user repository and the
   * logger, are not resolved until get().
   */
  public AppConfigProviderImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppConfigProviderImpl get() {
    // All seven providers are called on every invocation, in the order of newInstance's
    // parameters. If any provider throws, the exception propagates out of get() and no
    // AppConfigProviderImpl is created.
    return newInstance(applicationProvider.get(), appInfoProvider.get(), deviceInfoProvider.get(), devFlagsProvider.get(), userRepositoryProvider.get(), persistentStorageReaderProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory that holds the given
   * providers, and no dependency is resolved at this point.
   */
  public static AppConfigProviderImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Logger> loggerProvider) {
    return new AppConfigProviderImpl_Factory(applicationProvider, appInfoProvider, deviceInfoProvider, devFlagsProvider, userRepositoryProvider, persistentStorageReaderProvider, loggerProvider);
  }

  /**
   * Constructs an AppConfigProviderImpl directly from already resolved dependencies. get() goes
   * through this method too, so both paths end in the same constructor call.
   */
  public static AppConfigProviderImpl newInstance(Application application,
      AppInfoProvider appInfoProvider, DeviceInfoProvider deviceInfoProvider,
      DevFlagsProvider devFlagsProvider, UserRepository userRepository,
      PersistentStorageReader persistentStorageReader, Logger logger) {
    return new AppConfigProviderImpl(application, appInfoProvider, deviceInfoProvider, devFlagsProvider, userRepository, persistentStorageReader, logger);
  }
}
