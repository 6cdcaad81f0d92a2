/*
 * Produces the NetworkLoginViewModel by resolving four collaborators and handing them to
 * MainModule in a fixed order: authentication service, current-user status use case, connection
 * info, then journey tracker. The constructor stores only providers, so nothing is resolved until
 * get() is called. The static helper accepts instances that are already resolved, so the same
 * module call runs with or without providers.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase;
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.services.AuthenticationService;
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideNetworkViewModel$ui_releaseFactory implements Factory<NetworkLoginViewModel> {
  public final MainModule module;

  // Each of these four providers is queried once per get() call, and the factory keeps none of the
  // resolved values.
  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  // Argument order must match create and the static helper; both pass the same four providers
  // straight through.
  public MainModule_ProvideNetworkViewModel$ui_releaseFactory(MainModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.observeCurrentUserStatusUseCaseProvider = observeCurrentUserStatusUseCaseProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public NetworkLoginViewModel get() {
    // Java evaluates the arguments left to right, so the authentication service is resolved first
    // and the tracker last. If resolving an earlier one throws, the later providers are never
    // asked.
    return provideNetworkViewModel$ui_release(module, authenticationServiceProvider.get(), observeCurrentUserStatusUseCaseProvider.get(), connectionInfoProvider.get(), userJourneyTrackerProvider.get());
  }

  public static MainModule_ProvideNetworkViewModel$ui_releaseFactory create(MainModule module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    // Same as the constructor, with identical argument order.
    return new MainModule_ProvideNetworkViewModel$ui_releaseFactory(module, authenticationServiceProvider, observeCurrentUserStatusUseCaseProvider, connectionInfoProvider, userJourneyTrackerProvider);
  }

  public static NetworkLoginViewModel provideNetworkViewModel$ui_release(MainModule instance,
      AuthenticationService authenticationService,
      ObserveCurrentUserStatusUseCase observeCurrentUserStatusUseCase,
      ConnectionInfoProvider connectionInfoProvider, UserJourneyTracker userJourneyTracker) {
    // The module does the actual construction. This line only forwards the arguments and turns a
    // null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkViewModel$ui_release(authenticationService, observeCurrentUserStatusUseCase, connectionInfoProvider, userJourneyTracker));
  }
}
