/*
 * Dagger module that supplies the cast subtitles button presenter under the CAST_SUBTITLES name.
 * Injection points must use that same @Named qualifier to get this implementation rather than
 * another PlaybackControlButtonPresenter.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols.subtitles

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CastSubtitlesButtonModule {

    @Provides
    @Named(CAST_SUBTITLES)
    fun providesCastSubtitlesButtonPresenter(
        persistentStorageReader: PersistentStorageReader
    ): PlaybackControlButtonPresenter =
        CastSubtitlesButtonPresenterImpl(persistentStorageReader)

    companion object {
        const val CAST_SUBTITLES = "CAST_SUBTITLES"
    }
}
