/*
 * Binds MinBufferVariantProvider for injection by building a MinBufferVariantProviderImpl from the
 * injected DeviceInfo, with a new instance on each request since no scope is declared.
 */
package com.valbelio.itvplayer.app.di.usecases

import com.valbelio.itvplayer.configuration.MinBufferVariantProvider
import com.valbelio.itvplayer.configuration.MinBufferVariantProviderImpl
import com.valbelio.itvplayer.device.DeviceInfo
import dagger.Module
import dagger.Provides

@Module
internal class MinBufferVariantProviderModule {

    @Provides
    fun providesMinBufferVariantProvider(
        deviceInfo: DeviceInfo
    ): MinBufferVariantProvider {
        return MinBufferVariantProviderImpl(deviceInfo)
    }
}
