/*
 * Wires a single LifecycleEventStream that is both written and read. The interceptor receives it
 * through its emit interface, and readers receive it as RequestLifecycleEventStream. The stream
 * emits on its own process-long coroutine scope. The ACE request event sender is built here from
 * the ACE session id, the app-config flags and the ACE service.
 */
package com.valbelio.itvplayer.app.di.dependencies.requestlifecycle

import com.valbelio.itvplayer.app.tracking.ace.AceRequestEventSender
import com.valbelio.itvplayer.app.tracking.ace.AceRequestEventSenderImpl
import com.valbelio.itvplayer.app.tracking.ace.AceSessionIdProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.EmitRequestLifecycleEventStream
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.RequestLifecycleEventStream
import com.valbelio.itvplayer.networking.request.lifecycle.event.stream.impl.LifecycleEventStream
import com.valbelio.itvplayer.networking.request.lifecycle.interceptor.RequestLifecycleInterceptor
import com.valbelio.itvplayer.services.ace.AceService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The HTTP request lifecycle: the interceptor sends each request's events into one stream, which
 * the ACE request tracker reads.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RequestLifecycleInterceptorModule {

    /**
     * This binding and the next resolve to the same singleton stream. That is why an emit through
     * one interface reaches collectors of the other. Giving them separate instances would cut that
     * link.
     */
    @Binds
    internal abstract fun bindRequestLifecycleEventStream(stream: LifecycleEventStream): RequestLifecycleEventStream

    @Binds
    internal abstract fun bindEmitRequestLifecycleEventStream(stream: LifecycleEventStream): EmitRequestLifecycleEventStream

    companion object {

        /**
         * The SupervisorJob stops one failed child coroutine from cancelling the scope, which
         * would also stop every later emission. Nothing here cancels the scope, so it lasts as
         * long as the process, on the Default background pool.
         */
        @Provides
        @Singleton
        @LifecycleInterceptorCoroutineScope
        fun provideLifecycleInterceptorCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        /**
         * This scope is what lets both bindings above share one stream.
         */
        @Provides
        @Singleton
        internal fun provideLifecycleEventStream(
            @LifecycleInterceptorCoroutineScope emissionScope: CoroutineScope,
        ): LifecycleEventStream = LifecycleEventStream(emissionScope)

        /**
         * Unscoped: each injection builds a new interceptor, but every one emits into the same
         * singleton stream.
         */
        @Provides
        internal fun provideRequestLifecycleInterceptor(
            eventStream: EmitRequestLifecycleEventStream,
            logger: Logger,
        ): RequestLifecycleInterceptor = RequestLifecycleInterceptor(eventStream, logger)

        /**
         * Unscoped: a new AceRequestEventSenderImpl per injection, taking the ACE session id
         * provider, the app-config flag reader, the ACE service and the logger.
         */
        @Provides
        fun provideAceEventRequestSender(
            sessionIdProvider: AceSessionIdProvider,
            flagReader: AppConfigFlagReader,
            aceService: AceService,
            logger: Logger,
        ): AceRequestEventSender = AceRequestEventSenderImpl(sessionIdProvider, flagReader, aceService, logger)
    }
}
