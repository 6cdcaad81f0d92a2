/*
 * Builds an AgeRelatedContent from a UserRepository and a CurrentProfileObserver, each drawn from
 * its own Provider. get() resolves both providers and passes the results to newInstance, so every
 * call returns a new object and no instance is kept between calls. create only wraps the two
 * providers in a factory. newInstance lets a caller that already holds both values skip the
 * providers entirely.
 */
package com.valbelio.itvplayer.age;

import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.UserRepository;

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
    "rawtypes"
})
public final class AgeRelatedContent_Factory implements Factory<AgeRelatedContent> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public AgeRelatedContent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
  }

  @Override
  public AgeRelatedContent get() {
    // Java evaluates the arguments left to right, so the user repository is resolved before the
    // profile observer on each call.
    return newInstance(userRepositoryProvider.get(), currentProfileObserverProvider.get());
  }

  public static AgeRelatedContent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    return new AgeRelatedContent_Factory(userRepositoryProvider, currentProfileObserverProvider);
  }

  // Calls the constructor directly with the given values and adds no null check of its own.
  public static AgeRelatedContent newInstance(UserRepository userRepository,
      CurrentProfileObserver currentProfileObserver) {
    return new AgeRelatedContent(userRepository, currentProfileObserver);
  }
}
