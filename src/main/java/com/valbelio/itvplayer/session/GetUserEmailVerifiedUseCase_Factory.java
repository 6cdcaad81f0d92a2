/*
 * Supplies GetUserEmailVerifiedUseCase from a UserRepository provider. The repository is resolved
 * lazily, inside get(), and every call wraps the returned repository in a new use case.
 */
package com.valbelio.itvplayer.session;

import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserEmailVerifiedUseCase_Factory implements Factory<GetUserEmailVerifiedUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public GetUserEmailVerifiedUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserEmailVerifiedUseCase get() {
    // The repository is fetched anew on each call. Whether use cases share one repository is
    // decided by the provider, not by this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserEmailVerifiedUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserEmailVerifiedUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Constructs the use case from an existing repository without going through a provider.
   */
  public static GetUserEmailVerifiedUseCase newInstance(UserRepository userRepository) {
    return new GetUserEmailVerifiedUseCase(userRepository);
  }
}
