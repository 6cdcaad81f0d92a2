/*
 * Binds SystemPermissionsReader to the platform-backed implementation, which takes a
 * PermissionsMapper and the graph's Context.
 */
package com.valbelio.itvplayer.app.di.dependencies.android

import android.content.Context
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsReader
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper
import com.valbelio.itvplayer.dependencies.android.systempermissions.SystemPermissionsReaderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The system permissions the app holds, read through the platform.
 */
@Module
@InstallIn(SingletonComponent::class)
class AndroidModule {

    @Provides
    fun provideSystemPermissionsReader(mapper: PermissionsMapper, context: Context): SystemPermissionsReader =
        SystemPermissionsReaderImpl(mapper, context)
}
