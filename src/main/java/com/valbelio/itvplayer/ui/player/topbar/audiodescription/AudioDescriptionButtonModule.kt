/*
 * Registers the audio description button's presenter with Dagger under a string name, so it can be
 * injected apart from other PlaybackControlButtonPresenter bindings.
 */
package com.valbelio.itvplayer.ui.player.topbar.audiodescription

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AudioDescriptionButtonModule {

    @Provides
    @Named(AUDIO_DESCRIPTION_BUTTON_PRESENTER)
    fun provideAudioDescriptionButtonPresenter(
        persistentStorageReader: PersistentStorageReader
    ): PlaybackControlButtonPresenter {
        // No scope annotation is present, so each injection builds a new presenter that reads the
        // stored audio description state when its view is set.
        return AudioDescriptionButtonPresenterImpl(persistentStorageReader)
    }

    companion object {

        const val AUDIO_DESCRIPTION_BUTTON_PRESENTER = "INSTANCE_AUDIO_DESCRIPTION_BUTTON_PRESENTER"
    }
}
