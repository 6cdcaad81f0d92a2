/*
 * Supplies PasswordService instances to Dagger by delegating to a PasswordServiceModule. The
 * factory keeps the module and two providers, one for the request factory and one for the HTTP
 * client. Each get() pulls both dependencies from their providers and hands them to the static
 * provision method, which calls the module and rejects a null result. No scope is recorded here,
 * so every get() calls the module again. Whether callers share one service therefore depends on
 * the module method or on a scoping wrapper placed around this factory.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.password;

import com.valbelio.itvplayer.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory;
import com.valbelio.itvplayer.services.PasswordService;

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
public final class PasswordServiceModule_ProvidesPasswordService$11_2_1__221214_2129__prodReleaseFactory implements Factory<PasswordService> {
  // Module whose method builds the service; it is set once in the constructor and reused by every
  // get().
  public final PasswordServiceModule module;

  public final Provider<AccountServicesHttpRequestFactory> httpRequestFactoryProvider;

  public final Provider<HttpClient> httpClientProvider;

  public PasswordServiceModule_ProvidesPasswordService$11_2_1__221214_2129__prodReleaseFactory(
      PasswordServiceModule module,
      Provider<AccountServicesHttpRequestFactory> httpRequestFactoryProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpRequestFactoryProvider = httpRequestFactoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PasswordService get() {
    // Java evaluates arguments left to right, so the request factory is fetched before the HTTP
    // client, and both are fetched again on each call.
    return providesPasswordService$11_2_1__221214_2129__prodRelease(module, httpRequestFactoryProvider.get(), httpClientProvider.get());
  }

  public static PasswordServiceModule_ProvidesPasswordService$11_2_1__221214_2129__prodReleaseFactory create(
      PasswordServiceModule module,
      Provider<AccountServicesHttpRequestFactory> httpRequestFactoryProvider,
      Provider<HttpClient> httpClientProvider) {
    return new PasswordServiceModule_ProvidesPasswordService$11_2_1__221214_2129__prodReleaseFactory(module, httpRequestFactoryProvider, httpClientProvider);
  }

  // Static path for callers that already hold resolved dependencies. checkNotNullFromProvides
  // throws a NullPointerException when the module method returns null.
  public static PasswordService providesPasswordService$11_2_1__221214_2129__prodRelease(
      PasswordServiceModule instance,
      AccountServicesHttpRequestFactory httpRequestFactory, HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordService$11_2_1__221214_2129__prodRelease(httpRequestFactory, httpClient));
  }
}
