package com.valbelio.itvplayer.shared.system

import android.content.Context
import android.media.AudioManager
import dagger.Module
import dagger.Provides

/**
 * Android system services for the application graph.
 */
@Module
class SystemModule {

    @Provides
    fun provideAudioManager(context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
