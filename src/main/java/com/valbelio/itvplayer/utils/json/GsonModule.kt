package com.valbelio.itvplayer.utils.json

import dagger.Module
import dagger.Provides

/**
 * JSON reading and writing for the application graph.
 */
@Module
class GsonModule {

    @Provides
    fun provideJsonParser(): JsonParser = GsonJsonParser()

    @Provides
    fun provideJsonifier(): Jsonifier = Gsonifier()
}
