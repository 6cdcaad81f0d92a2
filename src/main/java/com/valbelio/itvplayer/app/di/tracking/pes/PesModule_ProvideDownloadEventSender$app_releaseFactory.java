/*
 * Builds the DownloadEventSender by gathering twelve dependencies and handing them to PesModule's
 * provideDownloadEventSender$app_release. The dependencies cover session information, time
 * utilities, the PES service and its validator, the connection factory, and device, user, client
 * id, storage, app, profile and dev-flag sources. The constructor only stores providers, and get()
 * resolves every provider in declaration order before delegating to the static method. Callers
 * that already hold resolved objects can call that static method directly. The PesEventSender
 * factory takes the same twelve kinds of input plus a download saver and a download info store.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.pes.PesService;
import com.valbelio.itvplayer.services.pes.validator.PesValidatorService;
import com.valbelio.itvplayer.tracking.pes.SessionInformation;
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory;
import com.valbelio.itvplayer.tracking.pes.download.DownloadEventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PesModule_ProvideDownloadEventSender$app_releaseFactory implements Factory<DownloadEventSender> {
  /**
   * The PesModule whose provideDownloadEventSender$app_release builds the sender; the same module
   * instance is used on every get().
   */
  public final PesModule module;

  /**
   * SessionInformation is the type PesModule_ProvideSessionInformation$app_releaseFactory yields
   * from a SessionRepository.
   */
  public final Provider<SessionInformation> sessionInformationProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<PesService> pesServiceProvider;

  public final Provider<PesValidatorService> pesValidatorServiceProvider;

  /**
   * ConnectionFactory is the type PesModule_ProvideConnectionFactory$app_releaseFactory yields
   * from a ConnectionMonitor.
   */
  public final Provider<ConnectionFactory> connectionFactoryProvider;

  /**
   * deviceInfo, appInfo and devFlags are providers like the other fields despite lacking the
   * Provider suffix; get() still calls .get() on each.
   */
  public final Provider<DeviceInfoProvider> deviceInfo;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ClientIdProvider> clientIdProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<AppInfoProvider> appInfo;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<DevFlagsProvider> devFlags;

  /**
   * Only stores the module and providers, so no dependency is resolved here; a provider that would
   * fail only surfaces its failure on the first get().
   */
  public PesModule_ProvideDownloadEventSender$app_releaseFactory(PesModule module,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<PesService> pesServiceProvider,
      Provider<PesValidatorService> pesValidatorServiceProvider,
      Provider<ConnectionFactory> connectionFactoryProvider, Provider<DeviceInfoProvider> deviceInfo,
      Provider<UserRepository> userRepositoryProvider, Provider<ClientIdProvider> clientIdProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfo,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<DevFlagsProvider> devFlags) {
    this.module = module;
    this.sessionInformationProvider = sessionInformationProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.pesServiceProvider = pesServiceProvider;
    this.pesValidatorServiceProvider = pesValidatorServiceProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.deviceInfo = deviceInfo;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdProvider = clientIdProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.appInfo = appInfo;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.devFlags = devFlags;
  }

  @Override
  public DownloadEventSender get() {
    // Each call resolves all twelve providers left to right and then invokes the module method
    // again, so a throwing provider stops construction. The twelve types are all distinct, so
    // passing arguments out of order would not compile.
    return provideDownloadEventSender$app_release(module, sessionInformationProvider.get(), timeUtilsProvider.get(), pesServiceProvider.get(), pesValidatorServiceProvider.get(), connectionFactoryProvider.get(), deviceInfo.get(), userRepositoryProvider.get(), clientIdProvider.get(), persistentStorageReaderProvider.get(), appInfo.get(), currentProfileObserverProvider.get(), devFlags.get());
  }

  /**
   * Static alias for the constructor, taking the same module and providers in the same order.
   */
  public static PesModule_ProvideDownloadEventSender$app_releaseFactory create(PesModule module,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<PesService> pesServiceProvider,
      Provider<PesValidatorService> pesValidatorServiceProvider,
      Provider<ConnectionFactory> connectionFactoryProvider, Provider<DeviceInfoProvider> deviceInfo,
      Provider<UserRepository> userRepositoryProvider, Provider<ClientIdProvider> clientIdProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfo,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<DevFlagsProvider> devFlags) {
    return new PesModule_ProvideDownloadEventSender$app_releaseFactory(module, sessionInformationProvider, timeUtilsProvider, pesServiceProvider, pesValidatorServiceProvider, connectionFactoryProvider, deviceInfo, userRepositoryProvider, clientIdProvider, persistentStorageReaderProvider, appInfo, currentProfileObserverProvider, devFlags);
  }

  /**
   * Entry point for callers that already hold resolved instances; it skips the providers and
   * passes the values straight through in the module method's parameter order.
   */
  public static DownloadEventSender provideDownloadEventSender$app_release(PesModule instance,
      SessionInformation sessionInformation, TimeUtils timeUtils, PesService pesService,
      PesValidatorService pesValidatorService, ConnectionFactory connectionFactory,
      DeviceInfoProvider deviceInfo, UserRepository userRepository, ClientIdProvider clientIdProvider,
      PersistentStorageReader persistentStorageReader, AppInfoProvider appInfo,
      CurrentProfileObserver currentProfileObserver, DevFlagsProvider devFlags) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // whoever injected the sender.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadEventSender$app_release(sessionInformation, timeUtils, pesService, pesValidatorService, connectionFactory, deviceInfo, userRepository, clientIdProvider, persistentStorageReader, appInfo, currentProfileObserver, devFlags));
  }
}
