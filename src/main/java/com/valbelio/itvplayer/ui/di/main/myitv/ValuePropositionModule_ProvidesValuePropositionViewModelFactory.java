/*
 * Supplies a ValuePropositionViewModel to Dagger by calling
 * ValuePropositionModule.providesValuePropositionViewModel with a UserJourneyTracker, a
 * SponsorshipUpdater and a ResourceProvider, each pulled from its Provider on every get call.
 * create wires the module and the three Providers once. get then runs the static helper, which
 * delegates to the module and throws on a null result. Nothing is cached, so each get can yield a
 * new view model.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionViewModel;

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
public final class ValuePropositionModule_ProvidesValuePropositionViewModelFactory implements Factory<ValuePropositionViewModel> {
  public final ValuePropositionModule module;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  // This is a Provider wrapping a ResourceProvider, not a ResourceProvider itself, so get must be
  // called on it.
  public final Provider<ResourceProvider> resourceProvider;

  public ValuePropositionModule_ProvidesValuePropositionViewModelFactory(
      ValuePropositionModule module,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.resourceProvider = resourceProvider;
  }

  // Fetches the three dependencies in the order tracker, updater, resources before the module
  // runs; a Provider that throws stops the chain and the module is not called.
  @Override
  public ValuePropositionViewModel get() {
    return providesValuePropositionViewModel(module, userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get(), resourceProvider.get());
  }

  public static ValuePropositionModule_ProvidesValuePropositionViewModelFactory create(
      ValuePropositionModule module,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ValuePropositionModule_ProvidesValuePropositionViewModelFactory(module, userJourneyTrackerProvider, sponsorshipUpdaterProvider, resourceProvider);
  }

  public static ValuePropositionViewModel providesValuePropositionViewModel(
      ValuePropositionModule instance, UserJourneyTracker userJourneyTracker,
      SponsorshipUpdater sponsorshipUpdater, ResourceProvider resourceProvider) {
    // A null from the module becomes a NullPointerException here rather than a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesValuePropositionViewModel(userJourneyTracker, sponsorshipUpdater, resourceProvider));
  }
}
