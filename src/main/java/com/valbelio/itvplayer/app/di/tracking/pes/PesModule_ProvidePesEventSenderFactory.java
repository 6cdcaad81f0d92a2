/*
 * Assembles the PesEventSender from fourteen dependencies through PesModule's
 * providePesEventSender. It takes the same twelve kinds of input as the DownloadEventSender
 * factory plus a PesDownloadEventsSaver and a DownloadInfoStore. Sibling factories produce five of
 * its input types: ConnectionFactory, PesService, PesValidatorService, SessionInformation and
 * PesDownloadEventsSaver. Construction only stores providers; get() resolves them in order and
 * delegates to the static method, which callers holding resolved values can also use directly.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.session.ClientIdProvider;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.pes.PesService;
import com.valbelio.itvplayer.services.pes.validator.PesValidatorService;
import com.valbelio.itvplayer.tracking.pes.PesEventSender;
import com.valbelio.itvplayer.tracking.pes.SessionInformation;
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory;
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PesModule_ProvidePesEventSenderFactory implements Factory<PesEventSender> {
  /**
   * The PesModule that actually builds the sender; the same instance is reused on every get().
   */
  public final PesModule module;

  /**
   * The type PesModule_ProvideSessionInformation$app_releaseFactory yields, which the module
   * builds from a SessionRepository.
   */
  public final Provider<SessionInformation> sessionInformationProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<PesService> pesServiceProvider;

  /**
   * The module builds this type from a PesValidatorApi and a Logger in its own factory.
   */
  public final Provider<PesValidatorService> pesValidatorServiceProvider;

  public final Provider<ConnectionFactory> connectionFactoryProvider;

  public final Provider<DeviceInfoProvider> deviceInfo;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ClientIdProvider> clientIdProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<AppInfoProvider> appInfo;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  /**
   * One of two inputs the DownloadEventSender factory lacks; it is the type
   * PesModule_ProvidePesDownloadEventsSaver$app_releaseFactory yields.
   */
  public final Provider<PesDownloadEventsSaver> pesDownloadEventsSaverProvider;

  /**
   * The second input absent from the DownloadEventSender factory.
   */
  public final Provider<DownloadInfoStore> downloadInfoStoreProvider;

  /**
   * Like deviceInfo and appInfo, this holds a provider despite its name and is resolved with
   * .get() on each call.
   */
  public final Provider<DevFlagsProvider> devFlags;

  /**
   * Stores the module and fourteen providers unchanged; nothing is resolved until get() runs.
   */
  public PesModule_ProvidePesEventSenderFactory(PesModule module,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<PesService> pesServiceProvider,
      Provider<PesValidatorService> pesValidatorServiceProvider,
      Provider<ConnectionFactory> connectionFactoryProvider, Provider<DeviceInfoProvider> deviceInfo,
      Provider<UserRepository> userRepositoryProvider, Provider<ClientIdProvider> clientIdProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfo,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PesDownloadEventsSaver> pesDownloadEventsSaverProvider,
      Provider<DownloadInfoStore> downloadInfoStoreProvider,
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
    this.pesDownloadEventsSaverProvider = pesDownloadEventsSaverProvider;
    this.downloadInfoStoreProvider = downloadInfoStoreProvider;
    this.devFlags = devFlags;
  }

  @Override
  public PesEventSender get() {
    // Resolves all fourteen providers left to right on each call, then invokes the module method
    // again, so a failure in any one provider stops construction. All fourteen types are distinct,
    // so passing arguments in the wrong order would fail to compile rather than silently swap
    // inputs.
    return providePesEventSender(module, sessionInformationProvider.get(), timeUtilsProvider.get(), pesServiceProvider.get(), pesValidatorServiceProvider.get(), connectionFactoryProvider.get(), deviceInfo.get(), userRepositoryProvider.get(), clientIdProvider.get(), persistentStorageReaderProvider.get(), appInfo.get(), currentProfileObserverProvider.get(), pesDownloadEventsSaverProvider.get(), downloadInfoStoreProvider.get(), devFlags.get());
  }

  /**
   * Static alias for the constructor, taking the same module and providers in the same order.
   */
  public static PesModule_ProvidePesEventSenderFactory create(PesModule module,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<PesService> pesServiceProvider,
      Provider<PesValidatorService> pesValidatorServiceProvider,
      Provider<ConnectionFactory> connectionFactoryProvider, Provider<DeviceInfoProvider> deviceInfo,
      Provider<UserRepository> userRepositoryProvider, Provider<ClientIdProvider> clientIdProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfo,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PesDownloadEventsSaver> pesDownloadEventsSaverProvider,
      Provider<DownloadInfoStore> downloadInfoStoreProvider,
      Provider<DevFlagsProvider> devFlags) {
    return new PesModule_ProvidePesEventSenderFactory(module, sessionInformationProvider, timeUtilsProvider, pesServiceProvider, pesValidatorServiceProvider, connectionFactoryProvider, deviceInfo, userRepositoryProvider, clientIdProvider, persistentStorageReaderProvider, appInfo, currentProfileObserverProvider, pesDownloadEventsSaverProvider, downloadInfoStoreProvider, devFlags);
  }

  /**
   * Entry point for callers that already hold resolved instances; the providers are skipped and
   * the values pass straight through in the module method's parameter order.
   */
  public static PesEventSender providePesEventSender(PesModule instance,
      SessionInformation sessionInformation, TimeUtils timeUtils, PesService pesService,
      PesValidatorService pesValidatorService, ConnectionFactory connectionFactory,
      DeviceInfoProvider deviceInfo, UserRepository userRepository, ClientIdProvider clientIdProvider,
      PersistentStorageReader persistentStorageReader, AppInfoProvider appInfo,
      CurrentProfileObserver currentProfileObserver,
      PesDownloadEventsSaver pesDownloadEventsSaver, DownloadInfoStore downloadInfoStore,
      DevFlagsProvider devFlags) {
    // A null from providePesEventSender becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePesEventSender(sessionInformation, timeUtils, pesService, pesValidatorService, connectionFactory, deviceInfo, userRepository, clientIdProvider, persistentStorageReader, appInfo, currentProfileObserver, pesDownloadEventsSaver, downloadInfoStore, devFlags));
  }
}
