/*
 * Builds a TrackingServicesReviewerImpl for Dagger from twelve providers, one for each constructor
 * argument. The constructor and create only store the providers, so no dependency is resolved
 * until get is called. Each get call asks every provider for a value in declaration order and
 * passes all twelve to newInstance, which calls the constructor directly. newInstance can also be
 * called on its own with values already in hand, skipping the providers. Every argument is passed
 * by position, so the order in the constructor, create, get and newInstance must stay aligned with
 * the constructor of TrackingServicesReviewerImpl.
 */
package com.valbelio.itvplayer.app.tracking;

import com.valbelio.itvplayer.amplitude.AmplitudeServiceChecker;
import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper;
import com.valbelio.itvplayer.appsflyer.AppsFlyerInstanceManager;
import com.valbelio.itvplayer.appsflyer.AppsFlyerServiceChecker;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver;
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerRegistrar;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;
import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsServiceChecker;
import com.valbelio.itvplayer.kindred.KindredAccessibilityService;
import com.valbelio.itvplayer.kindred.KindredServiceChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implementing Factory lets the graph use this class as a Provider of
 * TrackingServicesReviewerImpl, so callers only ever deal with get.
 */
public final class TrackingServicesReviewerImpl_Factory implements Factory<TrackingServicesReviewerImpl> {
  /**
   * Kept as a Provider rather than a resolved value, so resolution is put off until get and is
   * repeated on every call.
   */
  public final Provider<AppsFlyerServiceChecker> appsFlyerServiceCheckerProvider;

  public final Provider<AmplitudeServiceChecker> amplitudeServiceCheckerProvider;

  /**
   * The Amplitude and Kindred instance managers share the ServiceInstanceManager type and differ
   * only in the type argument. Generic types are not interchangeable, so passing one where the
   * other belongs fails to compile.
   */
  public final Provider<ServiceInstanceManager<AmplitudeWrapper>> amplitudeServiceInstanceManagerProvider;

  public final Provider<KindredServiceChecker> kindredServiceCheckerProvider;

  public final Provider<ServiceInstanceManager<KindredAccessibilityService>> kindredServiceInstanceManagerProvider;

  public final Provider<FirebaseAnalyticsServiceChecker> firebaseAnalyticsServiceCheckerProvider;

  public final Provider<AppConfigFlagObserver> appConfigFlagObserverProvider;

  /**
   * The CoroutineScope is resolved like any other dependency. Whether each get receives the same
   * scope depends on how the graph binds it, not on this class.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<UserTrackerRegistrar> userTrackerRegistrarProvider;

  public final Provider<AppsFlyerInstanceManager> appsFlyerInstanceManagerProvider;

  /**
   * Stores the twelve providers without calling any of them, so building the factory constructs no
   * dependency. A null provider would only show up as a NullPointerException inside get.
   */
  public TrackingServicesReviewerImpl_Factory(Provider<AppsFlyerServiceChecker> appsFlyerServiceCheckerProvider,
      Provider<AmplitudeServiceChecker> amplitudeServiceCheckerProvider, Provider<ServiceInstanceManager<AmplitudeWrapper>> amplitudeServiceInstanceManagerProvider,
      Provider<KindredServiceChecker> kindredServiceCheckerProvider,
      Provider<ServiceInstanceManager<KindredAccessibilityService>> kindredServiceInstanceManagerProvider,
      Provider<FirebaseAnalyticsServiceChecker> firebaseAnalyticsServiceCheckerProvider, Provider<AppConfigFlagObserver> appConfigFlagObserverProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider, Provider<UserTrackerRegistrar> userTrackerRegistrarProvider,
      Provider<AppsFlyerInstanceManager> appsFlyerInstanceManagerProvider) {
    this.appsFlyerServiceCheckerProvider = appsFlyerServiceCheckerProvider;
    this.amplitudeServiceCheckerProvider = amplitudeServiceCheckerProvider;
    this.amplitudeServiceInstanceManagerProvider = amplitudeServiceInstanceManagerProvider;
    this.kindredServiceCheckerProvider = kindredServiceCheckerProvider;
    this.kindredServiceInstanceManagerProvider = kindredServiceInstanceManagerProvider;
    this.firebaseAnalyticsServiceCheckerProvider = firebaseAnalyticsServiceCheckerProvider;
    this.appConfigFlagObserverProvider = appConfigFlagObserverProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.userTrackerRegistrarProvider = userTrackerRegistrarProvider;
    this.appsFlyerInstanceManagerProvider = appsFlyerInstanceManagerProvider;
  }

  @Override
  public TrackingServicesReviewerImpl get() {
    // Calls get on each provider once per call of this method, in parameter order. If any provider
    // throws, no TrackingServicesReviewerImpl is built and the exception propagates. This method
    // keeps no cache, so whether two calls return distinct objects depends on the scoping of each
    // binding.
    return newInstance(appsFlyerServiceCheckerProvider.get(), amplitudeServiceCheckerProvider.get(), amplitudeServiceInstanceManagerProvider.get(), kindredServiceCheckerProvider.get(), kindredServiceInstanceManagerProvider.get(), firebaseAnalyticsServiceCheckerProvider.get(), appConfigFlagObserverProvider.get(), coroutineScopeProvider.get(), getUserStatusUseCaseProvider.get(), currentProfileObserverProvider.get(), userTrackerRegistrarProvider.get(), appsFlyerInstanceManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can build the factory without
   * using new on it directly.
   */
  public static TrackingServicesReviewerImpl_Factory create(
      Provider<AppsFlyerServiceChecker> appsFlyerServiceCheckerProvider, Provider<AmplitudeServiceChecker> amplitudeServiceCheckerProvider,
      Provider<ServiceInstanceManager<AmplitudeWrapper>> amplitudeServiceInstanceManagerProvider, Provider<KindredServiceChecker> kindredServiceCheckerProvider,
      Provider<ServiceInstanceManager<KindredAccessibilityService>> kindredServiceInstanceManagerProvider,
      Provider<FirebaseAnalyticsServiceChecker> firebaseAnalyticsServiceCheckerProvider, Provider<AppConfigFlagObserver> appConfigFlagObserverProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider, Provider<UserTrackerRegistrar> userTrackerRegistrarProvider,
      Provider<AppsFlyerInstanceManager> appsFlyerInstanceManagerProvider) {
    return new TrackingServicesReviewerImpl_Factory(appsFlyerServiceCheckerProvider, amplitudeServiceCheckerProvider, amplitudeServiceInstanceManagerProvider, kindredServiceCheckerProvider, kindredServiceInstanceManagerProvider, firebaseAnalyticsServiceCheckerProvider, appConfigFlagObserverProvider, coroutineScopeProvider, getUserStatusUseCaseProvider, currentProfileObserverProvider, userTrackerRegistrarProvider, appsFlyerInstanceManagerProvider);
  }

  /**
   * Forwards resolved values unchanged, matched by type and position rather than by name. The
   * first parameter is named appsFlyerScope and the last is named appsFlyerService.
   */
  public static TrackingServicesReviewerImpl newInstance(AppsFlyerServiceChecker appsFlyerScope,
      AmplitudeServiceChecker amplitudeServiceChecker,
      ServiceInstanceManager<AmplitudeWrapper> amplitudeServiceInstanceManager,
      KindredServiceChecker kindredServiceChecker,
      ServiceInstanceManager<KindredAccessibilityService> kindredServiceInstanceManager,
      FirebaseAnalyticsServiceChecker firebaseAnalyticsServiceChecker,
      AppConfigFlagObserver appConfigFlagObserver, CoroutineScope coroutineScope,
      GetUserStatusUseCase getUserStatusUseCase, CurrentProfileObserver currentProfileObserver,
      UserTrackerRegistrar userTrackerRegistrar, AppsFlyerInstanceManager appsFlyerService) {
    return new TrackingServicesReviewerImpl(appsFlyerScope, amplitudeServiceChecker, amplitudeServiceInstanceManager, kindredServiceChecker, kindredServiceInstanceManager, firebaseAnalyticsServiceChecker, appConfigFlagObserver, coroutineScope, getUserStatusUseCase, currentProfileObserver, userTrackerRegistrar, appsFlyerService);
  }
}
