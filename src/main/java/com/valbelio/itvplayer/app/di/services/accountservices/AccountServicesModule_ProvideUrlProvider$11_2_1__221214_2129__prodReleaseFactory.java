/*
 * Supplies an AccountServicesUrlProvider to Dagger by passing the app's ApplicationProperties
 * through AccountServicesModule. The constructor keeps the module and a properties provider. get()
 * resolves the properties and hands them with the module to the static provider method, which
 * makes the module call and the null check. Its result type is the one that the request-factory
 * binding in the same package takes as its urlProvider input.
 */
package com.valbelio.itvplayer.app.di.services.accountservices;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.AccountServicesUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata; this class caches nothing, so each get() builds a
 * value through the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountServicesModule_ProvideUrlProvider$11_2_1__221214_2129__prodReleaseFactory implements Factory<AccountServicesUrlProvider> {
  public final AccountServicesModule module;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public AccountServicesModule_ProvideUrlProvider$11_2_1__221214_2129__prodReleaseFactory(
      AccountServicesModule module,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public AccountServicesUrlProvider get() {
    return provideUrlProvider$11_2_1__221214_2129__prodRelease(module, applicationPropertiesProvider.get());
  }

  public static AccountServicesModule_ProvideUrlProvider$11_2_1__221214_2129__prodReleaseFactory create(
      AccountServicesModule module,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new AccountServicesModule_ProvideUrlProvider$11_2_1__221214_2129__prodReleaseFactory(module, applicationPropertiesProvider);
  }

  public static AccountServicesUrlProvider provideUrlProvider$11_2_1__221214_2129__prodRelease(
      AccountServicesModule instance, ApplicationProperties applicationProperties) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProvider$11_2_1__221214_2129__prodRelease(applicationProperties));
  }
}
