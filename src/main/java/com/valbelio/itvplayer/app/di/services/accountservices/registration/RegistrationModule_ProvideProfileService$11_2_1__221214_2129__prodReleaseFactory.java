/*
 * Supplies RegistrationService instances by wiring three dependencies into RegistrationModule's
 * provideProfileService$11_2_1__221214_2129__prodRelease method. Each get() resolves the request
 * factory, then the HTTP client, then the response parser from their providers. It passes them to
 * the static provision method, which rejects a null result. The parser dependency has the same
 * type that
 * RegistrationModule_ProvideProfileResponseParser$11_2_1__221214_2129__prodReleaseFactory returns.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.registration;

import com.valbelio.itvplayer.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory;
import com.valbelio.itvplayer.services.RegistrationService;
import com.valbelio.itvplayer.services.registration.RegistrationResponseParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RegistrationModule_ProvideProfileService$11_2_1__221214_2129__prodReleaseFactory implements Factory<RegistrationService> {
  public final RegistrationModule module;

  public final Provider<AccountServicesHttpRequestFactory> httpRequestFactoryProvider;

  public final Provider<HttpClient> httpClientProvider;

  // Source of the RegistrationResponseParser handed to the module. Each get() draws a parser from
  // it afresh.
  public final Provider<RegistrationResponseParser> parserProvider;

  public RegistrationModule_ProvideProfileService$11_2_1__221214_2129__prodReleaseFactory(
      RegistrationModule module,
      Provider<AccountServicesHttpRequestFactory> httpRequestFactoryProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<RegistrationResponseParser> parserProvider) {
    this.module = module;
    this.httpRequestFactoryProvider = httpRequestFactoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public RegistrationService get() {
    // Arguments are evaluated in order: request factory, HTTP client, parser. If any provider
    // throws, the later providers and the module are never called.
    return provideProfileService$11_2_1__221214_2129__prodRelease(module, httpRequestFactoryProvider.get(), httpClientProvider.get(), parserProvider.get());
  }

  public static RegistrationModule_ProvideProfileService$11_2_1__221214_2129__prodReleaseFactory create(
      RegistrationModule module,
      Provider<AccountServicesHttpRequestFactory> httpRequestFactoryProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<RegistrationResponseParser> parserProvider) {
    return new RegistrationModule_ProvideProfileService$11_2_1__221214_2129__prodReleaseFactory(module, httpRequestFactoryProvider, httpClientProvider, parserProvider);
  }

  // Lets callers with ready-made dependencies build the service without providers. A null from the
  // module becomes a NullPointerException.
  public static RegistrationService provideProfileService$11_2_1__221214_2129__prodRelease(
      RegistrationModule instance, AccountServicesHttpRequestFactory httpRequestFactory,
      HttpClient httpClient, RegistrationResponseParser parser) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService$11_2_1__221214_2129__prodRelease(httpRequestFactory, httpClient, parser));
  }
}
