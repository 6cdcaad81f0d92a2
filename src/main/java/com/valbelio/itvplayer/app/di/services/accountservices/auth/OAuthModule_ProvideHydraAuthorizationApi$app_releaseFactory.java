/*
 * Supplies the HydraAuthorizationApi by asking the held OAuthModule to turn a
 * HydraAuthorizationApiFactory into the API object. get() resolves the factory through its
 * provider, and the static method passes it to the module and requires a non-null result. The same
 * package holds an OAuthModule factory that produces HydraAuthorizationApiFactory, the type
 * consumed here.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApi;
import com.valbelio.itvplayer.services.authentication.oauth.HydraAuthorizationApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OAuthModule_ProvideHydraAuthorizationApi$app_releaseFactory implements Factory<HydraAuthorizationApi> {
  public final OAuthModule module;

  /**
   * Resolved afresh on each get(), so the API object is built from whatever factory instance that
   * binding yields at the time.
   */
  public final Provider<HydraAuthorizationApiFactory> hydraAuthorizationApiFactoryProvider;

  public OAuthModule_ProvideHydraAuthorizationApi$app_releaseFactory(OAuthModule module,
      Provider<HydraAuthorizationApiFactory> hydraAuthorizationApiFactoryProvider) {
    this.module = module;
    this.hydraAuthorizationApiFactoryProvider = hydraAuthorizationApiFactoryProvider;
  }

  @Override
  public HydraAuthorizationApi get() {
    return provideHydraAuthorizationApi$app_release(module, hydraAuthorizationApiFactoryProvider.get());
  }

  public static OAuthModule_ProvideHydraAuthorizationApi$app_releaseFactory create(
      OAuthModule module, Provider<HydraAuthorizationApiFactory> hydraAuthorizationApiFactoryProvider) {
    return new OAuthModule_ProvideHydraAuthorizationApi$app_releaseFactory(module, hydraAuthorizationApiFactoryProvider);
  }

  public static HydraAuthorizationApi provideHydraAuthorizationApi$app_release(
      OAuthModule instance, HydraAuthorizationApiFactory hydraAuthorizationApiFactory) {
    // Throws NullPointerException if the module returns null instead of an API object.
    return Preconditions.checkNotNullFromProvides(instance.provideHydraAuthorizationApi$app_release(hydraAuthorizationApiFactory));
  }
}
