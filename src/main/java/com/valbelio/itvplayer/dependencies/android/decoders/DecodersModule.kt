package com.valbelio.itvplayer.dependencies.android.decoders

import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The base64 decoder that reads the payload of the sign-in tokens. */
@Module
@InstallIn(SingletonComponent::class)
class DecodersModule {

    @Provides
    internal fun provideBase64Decoder(): Base64Decoder = AndroidBase64Decoder()
}
