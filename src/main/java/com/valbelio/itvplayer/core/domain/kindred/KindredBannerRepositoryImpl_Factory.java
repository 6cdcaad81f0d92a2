/*
 * Builds KindredBannerRepositoryImpl objects from six providers: sponsorship service, user
 * repository, current-profile observer, account manager, dev flags and service checker. The
 * factory captures them at construction and does no work until get, which resolves all six and
 * passes them to newInstance. The argument order is the same in the fields, the constructor,
 * create, get and newInstance. Because the six types are distinct, a position mismatch in
 * newInstance would fail to compile rather than silently swap values.
 */
package com.valbelio.itvplayer.core.domain.kindred;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker;
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KindredBannerRepositoryImpl_Factory implements Factory<KindredBannerRepositoryImpl> {
  public final Provider<SponsorshipService> sponsorshipServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  /**
   * Named without the Provider suffix the other fields use, but it holds a provider like the rest
   * and is resolved the same way in get.
   */
  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<ServiceChecker> serviceCheckerProvider;

  /**
   * Only assigns the six providers. None of them is called here, so building the factory has no
   * effect on the dependencies.
   */
  public KindredBannerRepositoryImpl_Factory(
      Provider<SponsorshipService> sponsorshipServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<ServiceChecker> serviceCheckerProvider) {
    this.sponsorshipServiceProvider = sponsorshipServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.serviceCheckerProvider = serviceCheckerProvider;
  }

  @Override
  public KindredBannerRepositoryImpl get() {
    // Resolves the six providers left to right in one expression and constructs a new repository.
    // If any provider's get throws, the later providers are not resolved and no repository is
    // created.
    return newInstance(sponsorshipServiceProvider.get(), userRepositoryProvider.get(), currentProfileObserverProvider.get(), itvAccountManagerProvider.get(), devFlagsProvider.get(), serviceCheckerProvider.get());
  }

  public static KindredBannerRepositoryImpl_Factory create(
      Provider<SponsorshipService> sponsorshipServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<ServiceChecker> serviceCheckerProvider) {
    // Returns a new factory on every call. It does not inspect the providers or share factories
    // between calls.
    return new KindredBannerRepositoryImpl_Factory(sponsorshipServiceProvider, userRepositoryProvider, currentProfileObserverProvider, itvAccountManagerProvider, devFlagsProvider, serviceCheckerProvider);
  }

  public static KindredBannerRepositoryImpl newInstance(SponsorshipService sponsorshipService,
      UserRepository userRepository, CurrentProfileObserver currentProfileObserver,
      ItvAccountManager itvAccountManager, DevFlagsProvider devFlagsProvider,
      ServiceChecker serviceChecker) {
    // Plain constructor call, with the resolved dependencies in the same positional order that get
    // uses.
    return new KindredBannerRepositoryImpl(sponsorshipService, userRepository, currentProfileObserver, itvAccountManager, devFlagsProvider, serviceChecker);
  }
}
