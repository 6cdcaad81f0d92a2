/*
 * Fills the dependency fields of an ItvPlayerApplication instance from twenty-two Dagger
 * providers, one per field. The constructor, or the static create method, only stores the
 * providers. Nothing is resolved until injectMembers runs; it calls get on each provider in a
 * fixed order and hands each result to a matching static inject method. Each static inject method
 * writes one field directly, so the target fields must be visible from this package. Those methods
 * can also be called on their own to set a single field without building the whole injector.
 */
package com.valbelio.itvplayer.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.valbelio.itvplayer.app.braze.NotificationChannelCreator;
import com.valbelio.itvplayer.app.tracking.UserJourneyTrackerInitializer;
import com.valbelio.itvplayer.app.tracking.ace.AppHttpRequestTracker;
import com.valbelio.itvplayer.appsflyer.AppsFlyerCore;
import com.valbelio.itvplayer.conviva.ConvivaAnalyticsWrapper;
import com.valbelio.itvplayer.core.cast.CastInitializer;
import com.valbelio.itvplayer.core.domain.ApplicationInitializer;
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider;
import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.deviceregistry.RegisterDeviceUseCase;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.evrato.EvratoProvider;
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.core.domain.toggleableservices.TrackingServicesReviewer;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state besides the providers, so one injector can populate several application
 * instances; each call stores whatever objects the providers return at that moment.
 */
public final class ItvPlayerApplication_MembersInjector implements MembersInjector<ItvPlayerApplication> {
  /**
   * Resolved once per injectMembers call; whether repeated calls give the same AppPresenter
   * depends on how the provider is scoped, not on this class.
   */
  public final Provider<AppPresenter> presenterProvider;

  public final Provider<ApplicationInitializer> applicationInitializerProvider;

  public final Provider<TrackingServicesReviewer> trackingServicesReviewerProvider;

  public final Provider<UserJourneyTrackerInitializer> userJourneyTrackerInitializerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<ItvAccountManager> accountManagerProvider;

  public final Provider<SubscriptionOffersRepository> subscriptionOffersRepositoryProvider;

  /**
   * Despite the name, this is a Provider of DevFlagsProvider, and get returns the DevFlagsProvider
   * object that is stored into the application's devFlagsProvider field. appConfigProvider and
   * evratoProvider follow the same pattern.
   */
  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<ConvivaAnalyticsWrapper> convivaAnalyticsWrapperProvider;

  public final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  public final Provider<CastInitializer> castInitializerProvider;

  public final Provider<AppsFlyerCore> appsFlyerCoreProvider;

  /**
   * Kept apart from userJourneyTrackerInitializerProvider: this one yields the tracker itself, the
   * other yields an initializer object, and each value goes to its own field.
   */
  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<AppConfigProvider> appConfigProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  /**
   * The orchestrator type sits in this package, hence no import; its factory in this package
   * builds it from a connection monitor, a logout handler, a dispatcher and a scope.
   */
  public final Provider<PendingSessionTokenInvalidationOrchestrator> pendingSessionTokenInvalidationOrchestratorProvider;

  /**
   * Supplies the HiltWorkerFactory stored in workerFactory; that AndroidX Hilt type creates
   * WorkManager workers with their dependencies injected.
   */
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Supplies the CoroutineScope written to appScope; nothing here starts or cancels it, so its
   * lifetime belongs to whatever binds it.
   */
  public final Provider<CoroutineScope> appScopeProvider;

  /**
   * Both this field and the target field are named deviceRegistryUseCase, while the type is
   * RegisterDeviceUseCase; the inject method below must keep matching the application's field
   * name.
   */
  public final Provider<RegisterDeviceUseCase> deviceRegistryUseCaseProvider;

  public final Provider<AppHttpRequestTracker> appHttpRequestTrackerProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<EvratoProvider> evratoProvider;

  /**
   * Stores the providers only, and no get call happens here, so no dependency is created until
   * injectMembers. Every parameter has a distinct type argument, so passing them out of order
   * fails to compile rather than mixing up fields.
   */
  public ItvPlayerApplication_MembersInjector(Provider<AppPresenter> presenterProvider,
      Provider<ApplicationInitializer> applicationInitializerProvider,
      Provider<TrackingServicesReviewer> trackingServicesReviewerProvider,
      Provider<UserJourneyTrackerInitializer> userJourneyTrackerInitializerProvider,
      Provider<UserSession> userSessionProvider, Provider<ItvAccountManager> accountManagerProvider,
      Provider<SubscriptionOffersRepository> subscriptionOffersRepositoryProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<ConvivaAnalyticsWrapper> convivaAnalyticsWrapperProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<CastInitializer> castInitializerProvider,
      Provider<AppsFlyerCore> appsFlyerCoreProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<PendingSessionTokenInvalidationOrchestrator> pendingSessionTokenInvalidationOrchestratorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<RegisterDeviceUseCase> deviceRegistryUseCaseProvider,
      Provider<AppHttpRequestTracker> appHttpRequestTrackerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<EvratoProvider> evratoProvider) {
    // References are kept exactly as passed; a null provider is accepted here and only fails
    // later, with a NullPointerException, when injectMembers calls get on it.
    this.presenterProvider = presenterProvider;
    this.applicationInitializerProvider = applicationInitializerProvider;
    this.trackingServicesReviewerProvider = trackingServicesReviewerProvider;
    this.userJourneyTrackerInitializerProvider = userJourneyTrackerInitializerProvider;
    this.userSessionProvider = userSessionProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.subscriptionOffersRepositoryProvider = subscriptionOffersRepositoryProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.convivaAnalyticsWrapperProvider = convivaAnalyticsWrapperProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.castInitializerProvider = castInitializerProvider;
    this.appsFlyerCoreProvider = appsFlyerCoreProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.pendingSessionTokenInvalidationOrchestratorProvider = pendingSessionTokenInvalidationOrchestratorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.appScopeProvider = appScopeProvider;
    this.deviceRegistryUseCaseProvider = deviceRegistryUseCaseProvider;
    this.appHttpRequestTrackerProvider = appHttpRequestTrackerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.evratoProvider = evratoProvider;
  }

  /**
   * This is the static entry point used to build the injector. Its parameters are passed to the
   * constructor in exactly the same order, for example presenterProvider first and
   * evratoProvider last.
   */
  public static MembersInjector<ItvPlayerApplication> create(
      Provider<AppPresenter> presenterProvider,
      Provider<ApplicationInitializer> applicationInitializerProvider,
      Provider<TrackingServicesReviewer> trackingServicesReviewerProvider,
      Provider<UserJourneyTrackerInitializer> userJourneyTrackerInitializerProvider,
      Provider<UserSession> userSessionProvider, Provider<ItvAccountManager> accountManagerProvider,
      Provider<SubscriptionOffersRepository> subscriptionOffersRepositoryProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<ConvivaAnalyticsWrapper> convivaAnalyticsWrapperProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<CastInitializer> castInitializerProvider,
      Provider<AppsFlyerCore> appsFlyerCoreProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<PendingSessionTokenInvalidationOrchestrator> pendingSessionTokenInvalidationOrchestratorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<RegisterDeviceUseCase> deviceRegistryUseCaseProvider,
      Provider<AppHttpRequestTracker> appHttpRequestTrackerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<EvratoProvider> evratoProvider) {
    // Returns the concrete injector typed as MembersInjector, so callers depend only on
    // injectMembers and the static inject methods.
    return new ItvPlayerApplication_MembersInjector(presenterProvider, applicationInitializerProvider, trackingServicesReviewerProvider, userJourneyTrackerInitializerProvider, userSessionProvider, accountManagerProvider, subscriptionOffersRepositoryProvider, devFlagsProvider, convivaAnalyticsWrapperProvider, notificationChannelCreatorProvider, castInitializerProvider, appsFlyerCoreProvider, userJourneyTrackerProvider, appConfigProvider, appConfigFlagReaderProvider, pendingSessionTokenInvalidationOrchestratorProvider, workerFactoryProvider, appScopeProvider, deviceRegistryUseCaseProvider, appHttpRequestTrackerProvider, billingRepositoryProvider, evratoProvider);
  }

  /**
   * Implements the MembersInjector contract: if it returns normally, every listed field of
   * instance holds the value its provider produced during this call.
   */
  @Override
  public void injectMembers(ItvPlayerApplication instance) {
    // Providers are resolved one at a time in declaration order, from presenter first to evrato
    // last. If any get throws, the fields before it are already set and those after it stay
    // untouched. For example, a failure resolving the orchestrator leaves the fifteen fields from
    // presenter through appConfigFlagReader set and the seven from workerFactory onward unset.
    injectPresenter(instance, presenterProvider.get());
    injectApplicationInitializer(instance, applicationInitializerProvider.get());
    injectTrackingServicesReviewer(instance, trackingServicesReviewerProvider.get());
    injectUserJourneyTrackerInitializer(instance, userJourneyTrackerInitializerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectSubscriptionOffersRepository(instance, subscriptionOffersRepositoryProvider.get());
    injectDevFlagsProvider(instance, devFlagsProvider.get());
    injectConvivaAnalyticsWrapper(instance, convivaAnalyticsWrapperProvider.get());
    injectNotificationChannelCreator(instance, notificationChannelCreatorProvider.get());
    injectCastInitializer(instance, castInitializerProvider.get());
    injectAppsFlyerCore(instance, appsFlyerCoreProvider.get());
    injectUserJourneyTracker(instance, userJourneyTrackerProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectAppConfigFlagReader(instance, appConfigFlagReaderProvider.get());
    injectPendingSessionTokenInvalidationOrchestrator(instance, pendingSessionTokenInvalidationOrchestratorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectDeviceRegistryUseCase(instance, deviceRegistryUseCaseProvider.get());
    injectAppHttpRequestTracker(instance, appHttpRequestTrackerProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectEvratoProvider(instance, evratoProvider.get());
  }

  /**
   * Each static inject method assigns its argument as given, with no null check, and touches no
   * other field; calling one after injectMembers overwrites the earlier value.
   */
  public static void injectPresenter(ItvPlayerApplication instance, AppPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectApplicationInitializer(ItvPlayerApplication instance,
      ApplicationInitializer applicationInitializer) {
    instance.applicationInitializer = applicationInitializer;
  }

  public static void injectTrackingServicesReviewer(ItvPlayerApplication instance,
      TrackingServicesReviewer trackingServicesReviewer) {
    instance.trackingServicesReviewer = trackingServicesReviewer;
  }

  public static void injectUserJourneyTrackerInitializer(ItvPlayerApplication instance,
      UserJourneyTrackerInitializer userJourneyTrackerInitializer) {
    instance.userJourneyTrackerInitializer = userJourneyTrackerInitializer;
  }

  public static void injectUserSession(ItvPlayerApplication instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAccountManager(ItvPlayerApplication instance,
      ItvAccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectSubscriptionOffersRepository(ItvPlayerApplication instance,
      SubscriptionOffersRepository subscriptionOffersRepository) {
    instance.subscriptionOffersRepository = subscriptionOffersRepository;
  }

  public static void injectDevFlagsProvider(ItvPlayerApplication instance,
      DevFlagsProvider devFlagsProvider) {
    instance.devFlagsProvider = devFlagsProvider;
  }

  public static void injectConvivaAnalyticsWrapper(ItvPlayerApplication instance,
      ConvivaAnalyticsWrapper convivaAnalyticsWrapper) {
    instance.convivaAnalyticsWrapper = convivaAnalyticsWrapper;
  }

  public static void injectNotificationChannelCreator(ItvPlayerApplication instance,
      NotificationChannelCreator notificationChannelCreator) {
    instance.notificationChannelCreator = notificationChannelCreator;
  }

  public static void injectCastInitializer(ItvPlayerApplication instance,
      CastInitializer castInitializer) {
    instance.castInitializer = castInitializer;
  }

  public static void injectAppsFlyerCore(ItvPlayerApplication instance,
      AppsFlyerCore appsFlyerCore) {
    instance.appsFlyerCore = appsFlyerCore;
  }

  public static void injectUserJourneyTracker(ItvPlayerApplication instance,
      UserJourneyTracker userJourneyTracker) {
    instance.userJourneyTracker = userJourneyTracker;
  }

  public static void injectAppConfigProvider(ItvPlayerApplication instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectAppConfigFlagReader(ItvPlayerApplication instance,
      AppConfigFlagReader appConfigFlagReader) {
    instance.appConfigFlagReader = appConfigFlagReader;
  }

  public static void injectPendingSessionTokenInvalidationOrchestrator(
      ItvPlayerApplication instance,
      PendingSessionTokenInvalidationOrchestrator pendingSessionTokenInvalidationOrchestrator) {
    // Field names are written directly, so renaming a field on ItvPlayerApplication means renaming
    // it here too, or this class no longer compiles.
    instance.pendingSessionTokenInvalidationOrchestrator = pendingSessionTokenInvalidationOrchestrator;
  }

  public static void injectWorkerFactory(ItvPlayerApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAppScope(ItvPlayerApplication instance, CoroutineScope appScope) {
    // Reassigning appScope this way does not move work already launched in the old scope; it only
    // changes which scope later readers of the field see.
    instance.appScope = appScope;
  }

  public static void injectDeviceRegistryUseCase(ItvPlayerApplication instance,
      RegisterDeviceUseCase deviceRegistryUseCase) {
    instance.deviceRegistryUseCase = deviceRegistryUseCase;
  }

  public static void injectAppHttpRequestTracker(ItvPlayerApplication instance,
      AppHttpRequestTracker appHttpRequestTracker) {
    instance.appHttpRequestTracker = appHttpRequestTracker;
  }

  public static void injectBillingRepository(ItvPlayerApplication instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectEvratoProvider(ItvPlayerApplication instance,
      EvratoProvider evratoProvider) {
    // Last field set by injectMembers, so its provider is the final one resolved in each call.
    instance.evratoProvider = evratoProvider;
  }
}
