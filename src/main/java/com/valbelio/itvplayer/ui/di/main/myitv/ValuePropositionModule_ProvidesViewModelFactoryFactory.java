/*
 * Supplies a ViewModelProvider.Factory built by ValuePropositionModule.providesViewModelFactory
 * from the same three dependencies, tracker, sponsorship updater and resources, that the module's
 * view model method takes. The component creates this factory once through create. Each get
 * resolves the Providers afresh and passes the results through the static
 * providesViewModelFactory, which forbids a null return.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuePropositionModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final ValuePropositionModule module;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  // This is a Provider around a ResourceProvider; the value is fetched only when get runs, never
  // in the constructor.
  public final Provider<ResourceProvider> resourceProvider;

  public ValuePropositionModule_ProvidesViewModelFactoryFactory(ValuePropositionModule module,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.resourceProvider = resourceProvider;
  }

  // Every call re-invokes the module, so keeping a single ViewModelProvider.Factory depends on
  // scoping applied outside this class.
  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory(module, userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get(), resourceProvider.get());
  }

  public static ValuePropositionModule_ProvidesViewModelFactoryFactory create(
      ValuePropositionModule module,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ValuePropositionModule_ProvidesViewModelFactoryFactory(module, userJourneyTrackerProvider, sponsorshipUpdaterProvider, resourceProvider);
  }

  // Can be used directly with already-resolved instances; the module call is wrapped in
  // checkNotNullFromProvides, which throws NullPointerException on a null result.
  public static ViewModelProvider.Factory providesViewModelFactory(ValuePropositionModule instance,
      UserJourneyTracker userJourneyTracker, SponsorshipUpdater sponsorshipUpdater,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(userJourneyTracker, sponsorshipUpdater, resourceProvider));
  }
}
