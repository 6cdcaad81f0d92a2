/*
 * Builds the PesTracker through PesModule.providePesTracker from thirteen injected dependencies.
 * Construction and create() store the module and the thirteen providers without calling any of
 * them. get() resolves each provider once, in declaration order, and passes the values to the
 * static providePesTracker, which invokes the module and rejects a null tracker with a
 * NullPointerException. The detector and heartbeat-timer providers can be the sibling PesModule
 * factories in this package, because those implement Factory of the matching types.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.AppInfoProvider;
import com.valbelio.itvplayer.configuration.MinBufferVariantProvider;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.session.ClientIdProvider;
import com.valbelio.itvplayer.tracking.pes.HeartbeatTimer;
import com.valbelio.itvplayer.tracking.pes.PesService;
import com.valbelio.itvplayer.tracking.pes.PesTracker;
import com.valbelio.itvplayer.tracking.pes.SessionInformation;
import com.valbelio.itvplayer.tracking.pes.data.ConnectionFactory;
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PesModule_ProvidePesTrackerFactory implements Factory<PesTracker> {
  /**
   * Module whose providePesTracker does the construction; the static method needs it as an
   * explicit receiver.
   */
  public final PesModule module;

  public final Provider<SessionInformation> sessionInformationProvider;

  /**
   * Any Factory of TransitionEventDetector fits, including the PesModule event-detector factory in
   * this package, which itself draws on a TimeUtils provider.
   */
  public final Provider<TransitionEventDetector> transitionEventDetectorProvider;

  /**
   * The heartbeat timer follows the same arrangement: the PesModule heartbeat-timer factory
   * implements Factory of HeartbeatTimer and draws on a TimerFactory provider.
   */
  public final Provider<HeartbeatTimer> heartbeatTimerProvider;

  /**
   * TimeUtils is needed both here and by the detector factory; whether both receive the same
   * object depends on the TimeUtils binding, not on this class.
   */
  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<PesService> pesServiceProvider;

  public final Provider<ConnectionFactory> connectionFactoryProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field name lacks the usual Provider suffix, but it holds a Provider of ClientIdProvider,
   * so get() yields the ClientIdProvider object itself, not a client id.
   */
  public final Provider<ClientIdProvider> clientIdProvider;

  public final Provider<PersistentStorageReader> persistenceStorageReaderProvider;

  public final Provider<MinBufferVariantProvider> minBufferVariantProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  /**
   * The parameter order here matches create() and the static method, so a positional edit in one
   * must be mirrored in the others. Because every provider type is distinct, most mix-ups fail to
   * compile.
   */
  public PesModule_ProvidePesTrackerFactory(PesModule module,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<TransitionEventDetector> transitionEventDetectorProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<PesService> pesServiceProvider, Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<PersistentStorageReader> persistenceStorageReaderProvider,
      Provider<MinBufferVariantProvider> minBufferVariantProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    this.module = module;
    this.sessionInformationProvider = sessionInformationProvider;
    this.transitionEventDetectorProvider = transitionEventDetectorProvider;
    this.heartbeatTimerProvider = heartbeatTimerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.pesServiceProvider = pesServiceProvider;
    this.connectionFactoryProvider = connectionFactoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdProvider = clientIdProvider;
    this.persistenceStorageReaderProvider = persistenceStorageReaderProvider;
    this.minBufferVariantProvider = minBufferVariantProvider;
    this.appInfoProvider = appInfoProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
  }

  @Override
  public PesTracker get() {
    // Thirteen provider calls run left to right before the module is entered, so a failure or slow
    // construction in any dependency surfaces here, ahead of tracker creation. Nothing is cached
    // between calls.
    return providePesTracker(module, sessionInformationProvider.get(), transitionEventDetectorProvider.get(), heartbeatTimerProvider.get(), timeUtilsProvider.get(), pesServiceProvider.get(), connectionFactoryProvider.get(), deviceInfoProvider.get(), userRepositoryProvider.get(), clientIdProvider.get(), persistenceStorageReaderProvider.get(), minBufferVariantProvider.get(), appInfoProvider.get(), currentProfileObserverProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument and calls no provider.
   */
  public static PesModule_ProvidePesTrackerFactory create(PesModule module,
      Provider<SessionInformation> sessionInformationProvider,
      Provider<TransitionEventDetector> transitionEventDetectorProvider,
      Provider<HeartbeatTimer> heartbeatTimerProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<PesService> pesServiceProvider, Provider<ConnectionFactory> connectionFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<PersistentStorageReader> persistenceStorageReaderProvider,
      Provider<MinBufferVariantProvider> minBufferVariantProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    return new PesModule_ProvidePesTrackerFactory(module, sessionInformationProvider, transitionEventDetectorProvider, heartbeatTimerProvider, timeUtilsProvider, pesServiceProvider, connectionFactoryProvider, deviceInfoProvider, userRepositoryProvider, clientIdProvider, persistenceStorageReaderProvider, minBufferVariantProvider, appInfoProvider, currentProfileObserverProvider);
  }

  /**
   * Takes resolved values rather than providers, so code already holding instances can build a
   * tracker with the module's logic and the same null check, without a factory object.
   */
  public static PesTracker providePesTracker(PesModule instance,
      SessionInformation sessionInformation, TransitionEventDetector transitionEventDetector,
      HeartbeatTimer heartbeatTimer, TimeUtils timeUtils, PesService pesService,
      ConnectionFactory connectionFactory, DeviceInfo deviceInfo,
      UserRepository userRepository, ClientIdProvider clientIdProvider,
      PersistentStorageReader persistenceStorageReader,
      MinBufferVariantProvider minBufferVariantProvider, AppInfoProvider appInfoProvider,
      CurrentProfileObserver currentProfileObserver) {
    return Preconditions.checkNotNullFromProvides(instance.providePesTracker(sessionInformation, transitionEventDetector, heartbeatTimer, timeUtils, pesService, connectionFactory, deviceInfo, userRepository, clientIdProvider, persistenceStorageReader, minBufferVariantProvider, appInfoProvider, currentProfileObserver));
  }
}
