package com.valbelio.itvplayer.data.billing.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
object DispatchersModule {


    /**
     * Injection points must use this package's Dispatcher annotation. The core.coroutine
     * annotation with the same name is a separate qualifier and does not match this binding.
     */
    @Provides
    @Dispatcher(ITVDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
