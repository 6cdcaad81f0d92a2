/*
 * Supplies a LinkingService by resolving a LinkingApiFactory from its provider and handing it to
 * LinkingServiceModule.provideLinkingService. The module and provider are fixed when the object is
 * built. Every get() asks the provider again and calls the module method again, because no result
 * is held between calls.
 */
package com.valbelio.itvplayer.app.di.services.linkingservice;

import com.valbelio.itvplayer.services.LinkingService;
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
public final class LinkingServiceModule_ProvideLinkingServiceFactory implements Factory<LinkingService> {
  public final LinkingServiceModule module;

  public final Provider<LinkingApiFactory> linkingApiFactoryProvider;

  public LinkingServiceModule_ProvideLinkingServiceFactory(LinkingServiceModule module,
      Provider<LinkingApiFactory> linkingApiFactoryProvider) {
    this.module = module;
    this.linkingApiFactoryProvider = linkingApiFactoryProvider;
  }

  @Override
  public LinkingService get() {
    return provideLinkingService(module, linkingApiFactoryProvider.get());
  }

  public static LinkingServiceModule_ProvideLinkingServiceFactory create(
      LinkingServiceModule module, Provider<LinkingApiFactory> linkingApiFactoryProvider) {
    // create only wraps the constructor, so either can be used to build this factory.
    return new LinkingServiceModule_ProvideLinkingServiceFactory(module, linkingApiFactoryProvider);
  }

  public static LinkingService provideLinkingService(LinkingServiceModule instance,
      LinkingApiFactory linkingApiFactory) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // code that asked for the LinkingService.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkingService(linkingApiFactory));
  }
}
