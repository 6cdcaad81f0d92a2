/*
 * Dagger factory that builds a fresh ITVViewModel on every get call. It resolves six dependencies
 * from its stored providers and passes them, in constructor order, to newInstance. The static
 * create method wraps providers into this factory. Through newInstance, callers that already hold
 * the dependencies can construct the view model without providers.
 */
package air.ITVMobilePlayer;

import air.ITVMobilePlayer.helpers.FirebaseAnalyticsProvider;
import air.ITVMobilePlayer.helpers.LaunchDarklyProvider;
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper;
import air.ITVMobilePlayer.repository.EventRepository;
import air.ITVMobilePlayer.repository.GraphRepository;
import air.ITVMobilePlayer.repository.ProgramDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the generic Provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ITVViewModel_Factory implements Factory<ITVViewModel> {
  private final Provider<UserStatusHelper> userStatusHelperProvider;

  // Holds a Provider of LaunchDarklyProvider, but the field name drops the outer Provider, so get
  // on it returns the LaunchDarklyProvider itself.
  private final Provider<LaunchDarklyProvider> launchDarklyProvider;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<ProgramDataRepository> programDataRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<GraphRepository> graphRepositoryProvider;

  public ITVViewModel_Factory(Provider<UserStatusHelper> userStatusHelperProvider,
      Provider<LaunchDarklyProvider> launchDarklyProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GraphRepository> graphRepositoryProvider) {
    this.userStatusHelperProvider = userStatusHelperProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.programDataRepositoryProvider = programDataRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.graphRepositoryProvider = graphRepositoryProvider;
  }

  @Override
  public ITVViewModel get() {
    // Providers are called in constructor-parameter order. If one throws, construction stops and
    // no view model is returned.
    return newInstance(userStatusHelperProvider.get(), launchDarklyProvider.get(), firebaseAnalyticsProvider.get(), programDataRepositoryProvider.get(), eventRepositoryProvider.get(), graphRepositoryProvider.get());
  }

  public static ITVViewModel_Factory create(
      Provider<UserStatusHelper> userStatusHelperProvider,
      Provider<LaunchDarklyProvider> launchDarklyProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GraphRepository> graphRepositoryProvider) {
    return new ITVViewModel_Factory(userStatusHelperProvider, launchDarklyProvider, firebaseAnalyticsProvider, programDataRepositoryProvider, eventRepositoryProvider, graphRepositoryProvider);
  }

  public static ITVViewModel newInstance(UserStatusHelper userStatusHelper,
      LaunchDarklyProvider launchDarklyProvider, FirebaseAnalyticsProvider firebaseAnalyticsProvider,
      ProgramDataRepository programDataRepository, EventRepository eventRepository,
      GraphRepository graphRepository) {
    // Always creates a new object, so any caching of the view model has to happen in the caller.
    return new ITVViewModel(userStatusHelper, launchDarklyProvider, firebaseAnalyticsProvider, programDataRepository, eventRepository, graphRepository);
  }
}
