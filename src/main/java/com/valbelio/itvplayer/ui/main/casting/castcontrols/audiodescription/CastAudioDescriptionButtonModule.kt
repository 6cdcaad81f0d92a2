/*
 * Dagger module that supplies the cast audio description presenter under a name. Callers must ask
 * for that name, because the binding is to the shared PlaybackControlButtonPresenter type.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols.audiodescription

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CastAudioDescriptionButtonModule {

    @Provides
    @Named(CAST_AUDIO_DESCRIPTION)
    fun providesCastAudioDescriptionButtonPresenter(
        persistentStorageReader: PersistentStorageReader,
        featureFlagBehaviour: FeatureFlagBehaviour
    ): PlaybackControlButtonPresenter =
        CastAudioDescriptionButtonPresenterImpl(persistentStorageReader, featureFlagBehaviour)

    /**
     * Shared key, so the provider and the injection sites use the same qualifier string.
     */
    companion object {
        const val CAST_AUDIO_DESCRIPTION = "CAST_AUDIO_DESCRIPTION"
    }
}
