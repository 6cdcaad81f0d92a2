/*
 * Builds ConvivaTracker objects, which need eight collaborators: an analytics wrapper, user and
 * session repositories, premium info, a coroutine dispatcher, an error factory, a config flag
 * reader and time utilities. The constructor and create() only store one provider per
 * collaborator. get() resolves all eight, and newInstance forwards them to the tracker
 * constructor. Each parameter has a distinct type, so a reordering mistake in the fields,
 * create(), newInstance or the constructor call fails to compile rather than passing a wrong
 * value.
 */
package com.valbelio.itv.core.player.tracking.player;

import com.valbelio.itv.core.player.error.PlayerErrorFactory;
import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConvivaTracker_Factory implements Factory<ConvivaTracker> {
  public final Provider<ConvivaVideoAnalyticsWrapper> wrapperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider and is
   * unwrapped with get() like the rest.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PlayerErrorFactory> errorFactoryProvider;

  public final Provider<AppConfigFlagReader> flagReaderProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public ConvivaTracker_Factory(Provider<ConvivaVideoAnalyticsWrapper> wrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PlayerErrorFactory> errorFactoryProvider,
      Provider<AppConfigFlagReader> flagReaderProvider, Provider<TimeUtils> timeUtilsProvider) {
    this.wrapperProvider = wrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.flagReaderProvider = flagReaderProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public ConvivaTracker get() {
    // Every provider is queried on each call in parameter order, so a provider that throws stops
    // construction before the later providers are asked.
    return newInstance(wrapperProvider.get(), userRepositoryProvider.get(), premiumInfoProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get(), errorFactoryProvider.get(), flagReaderProvider.get(), timeUtilsProvider.get());
  }

  public static ConvivaTracker_Factory create(
      Provider<ConvivaVideoAnalyticsWrapper> wrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PlayerErrorFactory> errorFactoryProvider,
      Provider<AppConfigFlagReader> flagReaderProvider, Provider<TimeUtils> timeUtilsProvider) {
    return new ConvivaTracker_Factory(wrapperProvider, userRepositoryProvider, premiumInfoProvider, sessionRepositoryProvider, dispatcherProvider, errorFactoryProvider, flagReaderProvider, timeUtilsProvider);
  }

  public static ConvivaTracker newInstance(ConvivaVideoAnalyticsWrapper wrapper,
      UserRepository userRepository, PremiumInfoProvider premiumInfoProvider,
      SessionRepository sessionRepository, CoroutineDispatcher dispatcher,
      PlayerErrorFactory errorFactory, AppConfigFlagReader flagReader, TimeUtils timeUtils) {
    return new ConvivaTracker(wrapper, userRepository, premiumInfoProvider, sessionRepository, dispatcher, errorFactory, flagReader, timeUtils);
  }
}
