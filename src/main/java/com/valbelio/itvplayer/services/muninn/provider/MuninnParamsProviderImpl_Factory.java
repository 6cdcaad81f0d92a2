/*
 * Supplies MuninnParamsProviderImpl built from a BroadcasterProvider and a UserRepository. create
 * or the constructor captures the two providers, and each get call resolves both and constructs a
 * new params provider through newInstance.
 */
package com.valbelio.itvplayer.services.muninn.provider;

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MuninnParamsProviderImpl_Factory implements Factory<MuninnParamsProviderImpl> {
  /**
   * Holds a Provider of BroadcasterProvider; get calls it to obtain the broadcaster provider
   * object that is passed to the constructor.
   */
  public final Provider<BroadcasterProvider> broadcasterProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public MuninnParamsProviderImpl_Factory(Provider<BroadcasterProvider> broadcasterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.broadcasterProvider = broadcasterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MuninnParamsProviderImpl get() {
    return newInstance(broadcasterProvider.get(), userRepositoryProvider.get());
  }

  public static MuninnParamsProviderImpl_Factory create(
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MuninnParamsProviderImpl_Factory(broadcasterProvider, userRepositoryProvider);
  }

  /**
   * Static path that takes already-resolved dependencies and forwards them unchanged.
   */
  public static MuninnParamsProviderImpl newInstance(BroadcasterProvider broadcasterProvider,
      UserRepository userRepository) {
    return new MuninnParamsProviderImpl(broadcasterProvider, userRepository);
  }
}
