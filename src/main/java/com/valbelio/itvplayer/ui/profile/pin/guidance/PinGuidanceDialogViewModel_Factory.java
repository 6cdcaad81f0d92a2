/*
 * Builds PinGuidanceDialogViewModel instances for dependency injection. get() pulls a
 * ProfilesRepository and a CurrentProfileObserver from their providers in that order and passes
 * both to newInstance, which calls the view model's constructor. The static create method wires
 * the two providers into a factory. Each get() constructs a new view model.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance;

import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.ProfilesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PinGuidanceDialogViewModel_Factory implements Factory<PinGuidanceDialogViewModel> {
  // Held as a provider so the repository is fetched only when get() runs, not when the factory is
  // built.
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public PinGuidanceDialogViewModel_Factory(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
  }

  @Override
  public PinGuidanceDialogViewModel get() {
    // Arguments are resolved left to right, so the repository is obtained before the observer.
    return newInstance(profilesRepositoryProvider.get(), currentProfileObserverProvider.get());
  }

  public static PinGuidanceDialogViewModel_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    return new PinGuidanceDialogViewModel_Factory(profilesRepositoryProvider, currentProfileObserverProvider);
  }

  // Exposed statically so a caller that already has both dependencies can build the view model
  // without providers.
  public static PinGuidanceDialogViewModel newInstance(ProfilesRepository profilesRepository,
      CurrentProfileObserver currentProfileObserver) {
    return new PinGuidanceDialogViewModel(profilesRepository, currentProfileObserver);
  }
}
