/*
 * Supplies an AppsFlyerCore by delegating to the providesAppsFlyerCore method of an
 * AppsFlyerModule instance. get resolves the context, deferred deep-link listener, application
 * properties and logger providers. The static providesAppsFlyerCore then calls the module and
 * rejects a null result. The module is held as a plain instance, not as a provider, so every get
 * uses the same module object.
 */
package com.valbelio.itvplayer.appsflyer;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppsFlyerModule_ProvidesAppsFlyerCoreFactory implements Factory<AppsFlyerCore> {
  public final AppsFlyerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeferredDeepLinkListener> deepLinkListenerProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the module and the four providers. Nothing is resolved and the module is not called
   * until get runs.
   */
  public AppsFlyerModule_ProvidesAppsFlyerCoreFactory(AppsFlyerModule module,
      Provider<Context> contextProvider, Provider<DeferredDeepLinkListener> deepLinkListenerProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deepLinkListenerProvider = deepLinkListenerProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppsFlyerCore get() {
    // Each call resolves all four providers again and calls the module method again; no result is
    // cached here.
    return providesAppsFlyerCore(module, contextProvider.get(), deepLinkListenerProvider.get(), applicationPropertiesProvider.get(), loggerProvider.get());
  }

  public static AppsFlyerModule_ProvidesAppsFlyerCoreFactory create(AppsFlyerModule module,
      Provider<Context> contextProvider, Provider<DeferredDeepLinkListener> deepLinkListenerProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider, Provider<Logger> loggerProvider) {
    return new AppsFlyerModule_ProvidesAppsFlyerCoreFactory(module, contextProvider, deepLinkListenerProvider, applicationPropertiesProvider, loggerProvider);
  }

  public static AppsFlyerCore providesAppsFlyerCore(AppsFlyerModule instance, Context context,
      DeferredDeepLinkListener deepLinkListener, ApplicationProperties applicationProperties,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null AppsFlyerCore never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesAppsFlyerCore(context, deepLinkListener, applicationProperties, logger));
  }
}
