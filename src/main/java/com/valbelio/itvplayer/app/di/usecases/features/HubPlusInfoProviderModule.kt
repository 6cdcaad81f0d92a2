/*
 * Hilt module in the application-wide singleton component that binds the HubPlusInfoProvider
 * interface to HubPlusInfoProviderImpl. Hilt supplies the user repository, the persistent storage
 * reader and the device info, and @Singleton makes every injection site share one instance.
 */
package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.hubplus.HubPlusInfoProvider
import com.valbelio.itvplayer.features.hubplus.HubPlusInfoProviderImpl
import com.valbelio.itvplayer.repositories.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HubPlusInfoProviderModule {

    @Provides
    @Singleton
    fun providesHubPlusInfoProvider(
        userRepository: UserRepository,
        persistentStorageReader: PersistentStorageReader,
        deviceInfo: DeviceInfo,
    ): HubPlusInfoProvider {
        // Arguments are passed by position, so their order must match the HubPlusInfoProviderImpl
        // constructor.
        return HubPlusInfoProviderImpl(userRepository, persistentStorageReader, deviceInfo)
    }
}
