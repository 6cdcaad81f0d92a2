/*
 * Supplies the OAuthAccessConfig, which the held OAuthModule builds from application properties
 * and a DevFlagsProvider. get() resolves both, properties first, then the static provide method
 * calls the module and rejects a null result. Several factories in this package take
 * OAuthAccessConfig as an input: the Hydra API factory, the Hydra service and the Kratos API
 * factory.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.auth;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.oauth.OAuthAccessConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OAuthModule_ProvideOAuthAccessConfig$app_releaseFactory implements Factory<OAuthAccessConfig> {
  public final OAuthModule module;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * The doubled "Provider" in the name is because this field is a Provider of a DevFlagsProvider;
   * get() calls it once per call.
   */
  public final Provider<DevFlagsProvider> devFlagsProviderProvider;

  public OAuthModule_ProvideOAuthAccessConfig$app_releaseFactory(OAuthModule module,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    this.module = module;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.devFlagsProviderProvider = devFlagsProviderProvider;
  }

  @Override
  public OAuthAccessConfig get() {
    // Both dependencies are resolved before the module decides the configuration.
    return provideOAuthAccessConfig$app_release(module, applicationPropertiesProvider.get(), devFlagsProviderProvider.get());
  }

  public static OAuthModule_ProvideOAuthAccessConfig$app_releaseFactory create(OAuthModule module,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<DevFlagsProvider> devFlagsProviderProvider) {
    return new OAuthModule_ProvideOAuthAccessConfig$app_releaseFactory(module, applicationPropertiesProvider, devFlagsProviderProvider);
  }

  public static OAuthAccessConfig provideOAuthAccessConfig$app_release(OAuthModule instance,
      ApplicationProperties applicationProperties, DevFlagsProvider devFlagsProvider) {
    // NullPointerException if the module returns null, so consumers of OAuthAccessConfig never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthAccessConfig$app_release(applicationProperties, devFlagsProvider));
  }
}
