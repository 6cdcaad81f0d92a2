/*
 * Supplies an AceRequestEventSender by taking a session id provider, an app config flag reader, an
 * ACE service and a logger from four providers and passing them to the module companion's provide
 * method. create only wraps the providers and builds nothing. Each get asks all four providers
 * again and calls the companion method again. Whether callers share one sender therefore depends
 * on that method and on any scoping around this factory.
 */
package com.valbelio.itvplayer.app.di.dependencies.requestlifecycle;

import com.valbelio.itvplayer.app.tracking.ace.AceRequestEventSender;
import com.valbelio.itvplayer.app.tracking.ace.AceSessionIdProvider;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.services.ace.AceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestLifecycleInterceptorModule_Companion_ProvideAceEventRequestSenderFactory implements Factory<AceRequestEventSender> {
  public final Provider<AceSessionIdProvider> sessionIdProvider;

  public final Provider<AppConfigFlagReader> flagReader;

  public final Provider<AceService> aceService;

  public final Provider<Logger> logger;

  public RequestLifecycleInterceptorModule_Companion_ProvideAceEventRequestSenderFactory(
      Provider<AceSessionIdProvider> sessionIdProvider, Provider<AppConfigFlagReader> flagReader,
      Provider<AceService> aceService, Provider<Logger> logger) {
    this.sessionIdProvider = sessionIdProvider;
    this.flagReader = flagReader;
    this.aceService = aceService;
    this.logger = logger;
  }

  @Override
  public AceRequestEventSender get() {
    // The providers are read left to right, so if sessionIdProvider throws, the flag reader,
    // service and logger providers are never asked.
    return provideAceEventRequestSender(sessionIdProvider.get(), flagReader.get(), aceService.get(), logger.get());
  }

  public static RequestLifecycleInterceptorModule_Companion_ProvideAceEventRequestSenderFactory create(
      Provider<AceSessionIdProvider> sessionIdProvider, Provider<AppConfigFlagReader> flagReader,
      Provider<AceService> aceService, Provider<Logger> logger) {
    return new RequestLifecycleInterceptorModule_Companion_ProvideAceEventRequestSenderFactory(sessionIdProvider, flagReader, aceService, logger);
  }

  public static AceRequestEventSender provideAceEventRequestSender(
      AceSessionIdProvider sessionIdProvider, AppConfigFlagReader flagReader, AceService aceService,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null sender fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(RequestLifecycleInterceptorModule.Companion.provideAceEventRequestSender(sessionIdProvider, flagReader, aceService, logger));
  }
}
