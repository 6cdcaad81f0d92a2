/*
 * Creates AgeRelatedContent objects from a UserRepository and a CurrentProfileObserver, each read
 * from its provider when get runs and passed through newInstance to the constructor.
 */
package com.valbelio.itvplayer.core.domain.age;

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Each call yields a new object; whether the repository and observer are shared between them
    // rests on what the providers hand back.
    return newInstance(userRepositoryProvider.get(), currentProfileObserverProvider.get());
  }

  /**
   * Keeps the providers unread until get.
   */
  public static AgeRelatedContent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    return new AgeRelatedContent_Factory(userRepositoryProvider, currentProfileObserverProvider);
  }

  /**
   * Builds straight from given collaborators, with no provider involved.
   */
  public static AgeRelatedContent newInstance(UserRepository userRepository,
      CurrentProfileObserver currentProfileObserver) {
    return new AgeRelatedContent(userRepository, currentProfileObserver);
  }
}
