/*
 * Supplies the Last Watched screen's ViewModelProvider.Factory to Dagger by holding one Provider
 * for each dependency of LastWatchedModule.providesViewModelFactory. Each get() call resolves all
 * twelve providers and passes their values, with the module, to the static
 * providesViewModelFactory. That method delegates to the module instance and rejects a null
 * result. The class keeps no result of its own between calls, so whether callers share one factory
 * depends on the module method and the providers it was given.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this binding carries no scope and no qualifier of
 * its own; any caching has to come from the providers and the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastWatchedModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  // Module instance whose providesViewModelFactory builds the result; it is passed as the receiver
  // on every get() call.
  public final LastWatchedModule module;

  // Each Provider field is read only in get(), and every get() call asks each one for a value
  // again. A provider that builds a new object per call therefore hands a new dependency to every
  // factory built.
  public final Provider<LastWatchedModel> lastWatchedModelProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider;

  // Stores the module and the twelve providers as given, with no null checks; a null provider only
  // shows up as a NullPointerException when get() calls it.
  public LastWatchedModule_ProvidesViewModelFactoryFactory(LastWatchedModule module,
      Provider<LastWatchedModel> lastWatchedModelProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    this.module = module;
    this.lastWatchedModelProvider = lastWatchedModelProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.featureFlagBehaviourProvider = featureFlagBehaviourProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // lastWatchedModelProvider to featureFlagBehaviourProvider. A provider that throws stops the
    // remaining ones from being asked, and no factory is built.
    return providesViewModelFactory(module, lastWatchedModelProvider.get(), mainScreenNavigatorProvider.get(), schedulersApplierProvider.get(), productionRepositoryProvider.get(), dialogNavigatorProvider.get(), userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get(), premiumInfoProvider.get(), connectionInfoProvider.get(), userRepositoryProvider.get(), currentProfileObserverProvider.get(), featureFlagBehaviourProvider.get());
  }

  // Static form of the constructor that lets wiring code build this factory without naming the
  // constructor; it does nothing beyond calling it.
  public static LastWatchedModule_ProvidesViewModelFactoryFactory create(LastWatchedModule module,
      Provider<LastWatchedModel> lastWatchedModelProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    return new LastWatchedModule_ProvidesViewModelFactoryFactory(module, lastWatchedModelProvider, mainScreenNavigatorProvider, schedulersApplierProvider, productionRepositoryProvider, dialogNavigatorProvider, userJourneyTrackerProvider, sponsorshipUpdaterProvider, premiumInfoProvider, connectionInfoProvider, userRepositoryProvider, currentProfileObserverProvider, featureFlagBehaviourProvider);
  }

  // Entry point for callers that already hold the dependency instances and want the result without
  // going through providers; the argument order must match the module method's parameter order.
  public static ViewModelProvider.Factory providesViewModelFactory(LastWatchedModule instance,
      LastWatchedModel lastWatchedModel, MainScreenNavigator mainScreenNavigator,
      SchedulersApplier schedulersApplier, ProductionRepository productionRepository,
      DialogNavigator dialogNavigator, UserJourneyTracker userJourneyTracker,
      SponsorshipUpdater sponsorshipUpdater, PremiumInfoProvider premiumInfoProvider,
      ConnectionInfoProvider connectionInfoProvider, UserRepository userRepository,
      CurrentProfileObserver currentProfileObserver, FeatureFlagBehaviour featureFlagBehaviour) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() never receives a null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(lastWatchedModel, mainScreenNavigator, schedulersApplier, productionRepository, dialogNavigator, userJourneyTracker, sponsorshipUpdater, premiumInfoProvider, connectionInfoProvider, userRepository, currentProfileObserver, featureFlagBehaviour));
  }
}
