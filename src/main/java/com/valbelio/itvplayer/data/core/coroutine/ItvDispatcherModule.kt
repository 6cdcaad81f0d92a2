package com.valbelio.itvplayer.data.core.coroutine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
class ItvDispatcherModule {

    /**
     * This binding matches only the core.coroutine Dispatcher annotation. The billing di
     * Dispatcher, despite its same name, is a distinct qualifier that this provider does not
     * satisfy.
     */
    @Provides
    @Dispatcher(ItvDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
