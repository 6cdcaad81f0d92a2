package com.valbelio.itvplayer.app.di.services.accountservices.botprotection

import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sensor data that sign-in and registration requests carry (see [EmptySensorDataProvider]).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SensorDataModule {
    @Binds
    abstract fun bindSensorDataProvider(provider: EmptySensorDataProvider): SensorDataProvider
}
