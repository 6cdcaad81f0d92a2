/*
 * Builds GetSubscriptionLegalCopyUseCase objects. Each one depends on GetSubscriptionPlansUseCase,
 * another use case, and on the user repository. Both arrive as providers, which are resolved only
 * when get is called. Their values are then passed to newInstance, which runs the constructor and
 * yields a new instance per call.
 */
package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscriptionLegalCopyUseCase_Factory implements Factory<GetSubscriptionLegalCopyUseCase> {
  /**
   * Supplies a use case, not a repository or service, so building this object also pulls in
   * whatever the plans use case is obtained from.
   */
  public final Provider<GetSubscriptionPlansUseCase> subscriptionPlansUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public GetSubscriptionLegalCopyUseCase_Factory(
      Provider<GetSubscriptionPlansUseCase> subscriptionPlansUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionPlansUseCaseProvider = subscriptionPlansUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSubscriptionLegalCopyUseCase get() {
    // The plans use case is resolved before the user repository, following left-to-right argument
    // evaluation.
    return newInstance(subscriptionPlansUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GetSubscriptionLegalCopyUseCase_Factory create(
      Provider<GetSubscriptionPlansUseCase> subscriptionPlansUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetSubscriptionLegalCopyUseCase_Factory(subscriptionPlansUseCaseProvider, userRepositoryProvider);
  }

  public static GetSubscriptionLegalCopyUseCase newInstance(
      GetSubscriptionPlansUseCase subscriptionPlansUseCase, UserRepository userRepository) {
    return new GetSubscriptionLegalCopyUseCase(subscriptionPlansUseCase, userRepository);
  }
}
