package com.valbelio.itvplayer.shared.system

import android.content.Context
import android.media.AudioManager
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.DrmSecurityLevelProvider
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Android system services and the device's facts for the application graph.
 */
@Module
class SystemModule {

    @Provides
    fun provideAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The device's facts; the feature flags may make a device report as an Amazon one. */
    @Provides
    @Singleton
    fun provideDeviceInfo(
        context: Context,
        drmSecurityLevelProvider: DrmSecurityLevelProvider,
        featureFlagBehaviour: FeatureFlagBehaviour
    ): DeviceInfoProvider =
        DeviceInfoImpl(context, DisplaySizeProvider(context), featureFlagBehaviour, drmSecurityLevelProvider)

    @Provides
    @Singleton
    fun provideDrmSecurityLevelProvider(): DrmSecurityLevelProvider = WidevineSecurityLevelProvider()
}
