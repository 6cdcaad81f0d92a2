/*
 * Supplies a RequestLifecycleInterceptor by passing an emit-side request lifecycle event stream
 * and a logger to the module companion's provide method. create only stores the two providers.
 * Each get reads both providers and calls that method again.
 */
package com.valbelio.itvplayer.app.di.dependencies.requestlifecycle;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.EmitRequestLifecycleEventStream;
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestLifecycleInterceptorModule_Companion_ProvideRequestLifecycleInterceptorFactory implements Factory<RequestLifecycleInterceptor> {
  public final Provider<EmitRequestLifecycleEventStream> eventStream;

  public final Provider<Logger> logger;

  public RequestLifecycleInterceptorModule_Companion_ProvideRequestLifecycleInterceptorFactory(
      Provider<EmitRequestLifecycleEventStream> eventStream, Provider<Logger> logger) {
    this.eventStream = eventStream;
    this.logger = logger;
  }

  @Override
  public RequestLifecycleInterceptor get() {
    // The event stream is fetched before the logger, so if its provider fails, the logger provider
    // is never asked.
    return provideRequestLifecycleInterceptor(eventStream.get(), logger.get());
  }

  public static RequestLifecycleInterceptorModule_Companion_ProvideRequestLifecycleInterceptorFactory create(
      Provider<EmitRequestLifecycleEventStream> eventStream, Provider<Logger> logger) {
    return new RequestLifecycleInterceptorModule_Companion_ProvideRequestLifecycleInterceptorFactory(eventStream, logger);
  }

  public static RequestLifecycleInterceptor provideRequestLifecycleInterceptor(
      EmitRequestLifecycleEventStream eventStream, Logger logger) {
    // A null result from the companion method becomes a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(RequestLifecycleInterceptorModule.Companion.provideRequestLifecycleInterceptor(eventStream, logger));
  }
}
