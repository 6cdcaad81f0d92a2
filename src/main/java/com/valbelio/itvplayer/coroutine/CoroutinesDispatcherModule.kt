package com.valbelio.itvplayer.coroutine

import dagger.Binds
import dagger.Module

/** Included by AppAggregatorModule: every injected dispatcher provider is the default one. */
@Module
interface CoroutinesDispatcherModule {
    @Binds
    fun bindsCoroutinesDispatcherProvider(impl: CoroutinesDispatcherProviderImpl): CoroutinesDispatcherProvider
}
