/*
 * Supplies an AccountServicesHttpRequestFactory to Dagger, built by AccountServicesModule from an
 * AccountServicesUrlProvider and a Jsonifier. The constructor stores the module and the two
 * providers. get() resolves the URL provider, then the Jsonifier, and passes them with the module
 * to the static provider method, which calls the module and refuses a null result. There are two
 * entry points: create returns the factory, and the static provider method returns the value
 * directly.
 */
package com.valbelio.itvplayer.app.di.services.accountservices;

import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory;
import com.valbelio.itvplayer.services.AccountServicesUrlProvider;
import com.valbelio.itvplayer.utils.json.Jsonifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; the factory itself stores no instance, so
 * every get() calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountServicesModule_ProvideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodReleaseFactory implements Factory<AccountServicesHttpRequestFactory> {
  public final AccountServicesModule module;

  public final Provider<AccountServicesUrlProvider> urlProvider;

  public final Provider<Jsonifier> jsonifierProvider;

  public AccountServicesModule_ProvideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodReleaseFactory(
      AccountServicesModule module, Provider<AccountServicesUrlProvider> urlProvider,
      Provider<Jsonifier> jsonifierProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.jsonifierProvider = jsonifierProvider;
  }

  @Override
  public AccountServicesHttpRequestFactory get() {
    return provideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodRelease(module, urlProvider.get(), jsonifierProvider.get());
  }

  public static AccountServicesModule_ProvideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodReleaseFactory create(
      AccountServicesModule module, Provider<AccountServicesUrlProvider> urlProvider,
      Provider<Jsonifier> jsonifierProvider) {
    return new AccountServicesModule_ProvideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodReleaseFactory(module, urlProvider, jsonifierProvider);
  }

  public static AccountServicesHttpRequestFactory provideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodRelease(
      AccountServicesModule instance, AccountServicesUrlProvider urlProvider, Jsonifier jsonifier) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountServicesHttpRequestFactory$11_2_1__221214_2129__prodRelease(urlProvider, jsonifier));
  }
}
