/*
 * Dagger factory for GetUserStatusUseCase: get() reads a UserRepository from the provider and
 * builds a fresh use case through newInstance, since no scope is recorded.
 */
package com.valbelio.itvplayer.profile;

import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserStatusUseCase_Factory implements Factory<GetUserStatusUseCase> {
  /**
   * Only dependency; queried on every get().
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public GetUserStatusUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserStatusUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Stores the provider unresolved; resolution waits until get().
   */
  public static GetUserStatusUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserStatusUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, without a null check.
   */
  public static GetUserStatusUseCase newInstance(UserRepository userRepository) {
    return new GetUserStatusUseCase(userRepository);
  }
}
