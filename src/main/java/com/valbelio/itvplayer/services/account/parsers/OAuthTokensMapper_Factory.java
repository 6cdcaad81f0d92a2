/*
 * Builds OAuthTokensMapper objects from a JWT factory provider and a user factory provider. The
 * providers are kept until get() is called. get() then reads one value from each and passes both
 * to newInstance, which calls the constructor.
 */
package com.valbelio.itvplayer.services.account.parsers;

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory;
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OAuthTokensMapper_Factory implements Factory<OAuthTokensMapper> {
  public final Provider<JWTFactory> jwtFactoryProvider;

  public final Provider<UserFactory> userFactoryProvider;

  public OAuthTokensMapper_Factory(Provider<JWTFactory> jwtFactoryProvider,
      Provider<UserFactory> userFactoryProvider) {
    this.jwtFactoryProvider = jwtFactoryProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public OAuthTokensMapper get() {
    // Returns a new mapper on every call, so nothing is shared unless the providers return shared
    // factories.
    return newInstance(jwtFactoryProvider.get(), userFactoryProvider.get());
  }

  public static OAuthTokensMapper_Factory create(Provider<JWTFactory> jwtFactoryProvider,
      Provider<UserFactory> userFactoryProvider) {
    return new OAuthTokensMapper_Factory(jwtFactoryProvider, userFactoryProvider);
  }

  /**
   * Usable without a factory instance. The JWT factory comes first and the user factory second, as
   * in the constructor.
   */
  public static OAuthTokensMapper newInstance(JWTFactory jwtFactory, UserFactory userFactory) {
    return new OAuthTokensMapper(jwtFactory, userFactory);
  }
}
