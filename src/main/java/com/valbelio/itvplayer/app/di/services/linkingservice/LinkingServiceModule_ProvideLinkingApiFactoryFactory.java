/*
 * Supplies a LinkingApiFactory by delegating to LinkingServiceModule.provideLinkingApiFactory. The
 * constructor or create stores the module and two providers. get() resolves an
 * OkHttpClientProvider and an ApplicationProperties from those providers and passes both to the
 * static provideLinkingApiFactory. That method calls the module and rejects a null result. Nothing
 * is cached in this class, so each get() call repeats both lookups and the module call.
 */
package com.valbelio.itvplayer.app.di.services.linkingservice;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.linkingservice.LinkingApiFactory;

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
public final class LinkingServiceModule_ProvideLinkingApiFactoryFactory implements Factory<LinkingApiFactory> {
  public final LinkingServiceModule module;

  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public LinkingServiceModule_ProvideLinkingApiFactoryFactory(LinkingServiceModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public LinkingApiFactory get() {
    // Java evaluates these arguments left to right, so the OkHttpClientProvider is fetched before
    // the ApplicationProperties; if the first lookup throws, the second is never made.
    return provideLinkingApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static LinkingServiceModule_ProvideLinkingApiFactoryFactory create(
      LinkingServiceModule module, Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new LinkingServiceModule_ProvideLinkingApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static LinkingApiFactory provideLinkingApiFactory(LinkingServiceModule instance,
      OkHttpClientProvider okHttpClientProvider,
      ApplicationProperties applicationProperties) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null LinkingApiFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkingApiFactory(okHttpClientProvider, applicationProperties));
  }
}
