/*
 * Builds DeepLinkMainMapper objects for Dagger. get() takes one DeepLinkMapper and one
 * AppLinkMapper from the two stored providers and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers in a new factory. newInstance also serves callers
 * that already hold both mappers.
 */
package com.valbelio.itvplayer.ui.deeplinks;

import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkMapper;
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkMainMapper_Factory implements Factory<DeepLinkMainMapper> {
  public final Provider<DeepLinkMapper> deepLinkMapperProvider;

  public final Provider<AppLinkMapper> appLinkMapperProvider;

  public DeepLinkMainMapper_Factory(Provider<DeepLinkMapper> deepLinkMapperProvider,
      Provider<AppLinkMapper> appLinkMapperProvider) {
    this.deepLinkMapperProvider = deepLinkMapperProvider;
    this.appLinkMapperProvider = appLinkMapperProvider;
  }

  @Override
  public DeepLinkMainMapper get() {
    // The providers are asked again on every call, so whether mappers are shared depends on how
    // those providers are scoped.
    return newInstance(deepLinkMapperProvider.get(), appLinkMapperProvider.get());
  }

  public static DeepLinkMainMapper_Factory create(Provider<DeepLinkMapper> deepLinkMapperProvider,
      Provider<AppLinkMapper> appLinkMapperProvider) {
    return new DeepLinkMainMapper_Factory(deepLinkMapperProvider, appLinkMapperProvider);
  }

  public static DeepLinkMainMapper newInstance(DeepLinkMapper deepLinkMapper,
      AppLinkMapper appLinkMapper) {
    return new DeepLinkMainMapper(deepLinkMapper, appLinkMapper);
  }
}
