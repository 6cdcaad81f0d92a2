/*
 * Registers the subtitles button's presenter with Dagger under a named qualifier, keeping it apart
 * from other PlaybackControlButtonPresenter bindings such as the audio description one.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PlayerSubtitlesButtonModule {

    @Provides @Named(SUBTITLES_BUTTON_PRESENTER)
    fun providesSubtitlesButtonPresenter(persistentStorageReader: PersistentStorageReader): PlaybackControlButtonPresenter = PlayerSubtitlesButtonPresenterImpl(persistentStorageReader)

    companion object {
        // Injection sites must use this exact string in @Named to get this binding.
        const val SUBTITLES_BUTTON_PRESENTER = "INSTANCE_SUBTITLES_BUTTON_PRESENTER"
    }
}
