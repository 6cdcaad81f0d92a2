/*
 * Drives the audio description toggle on the cast controls. Its initial on/off look is set when a
 * view is attached. That look is on only if the stored setting is enabled and the cast-with-AD
 * feature flag is on. A click reads the stored setting and flips the view. It then tells the
 * listener the new state.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols.audiodescription

import androidx.annotation.DrawableRes
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.featureflag.features.FeatureFlags
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonView

class CastAudioDescriptionButtonPresenterImpl(
    private val persistentStorageReader: PersistentStorageReader,
    private val featureFlagBehaviour: FeatureFlagBehaviour,
) : PlaybackControlButtonPresenter {

    private lateinit var view: PlaybackControlButtonView
    private var listener: PlaybackControlButton.Listener? = null

    private var isADOn = false

    /**
     * Both conditions must hold; either one off shows the control as off.
     */
    private fun isAdEnabled(): Boolean =
        persistentStorageReader.isPlayerAudioDescriptionButtonEnabled() &&
            featureFlagBehaviour.isFeatureEnabled(FeatureFlags.FEATURE_CAST_VOD_WITH_AD)

    @DrawableRes override val controlOnRes = R.drawable.ic_audio_description_on
    @DrawableRes override val controlOffRes = R.drawable.ic_audio_description_off

    override fun onUserClick() {
        // The click decision reads only the stored setting, not the feature flag. A stored value
        // of true leads to turning off.
        isADOn = persistentStorageReader.isPlayerAudioDescriptionButtonEnabled()
        if (isADOn) onUserClickToTurnOff() else onUserClickToTurnOn()
    }

    override fun setListener(listener: PlaybackControlButton.Listener?) {
        this.listener = listener
    }

    /**
     * Must be called before onUserClick, since the lateinit view is used there.
     */
    override fun setPlaybackControlButtonView(view: PlaybackControlButtonView) {
        this.view = view
        if (isAdEnabled()) {
            this.view.showAsControlOn()
        } else {
            this.view.showAsControlOff()
        }
    }

    private fun onUserClickToTurnOff() {
        isADOn = false
        view.showAsControlOff()
        // A null listener means only the view changes.
        listener?.onPlaybackControlToggled(false, true)
    }

    private fun onUserClickToTurnOn() {
        isADOn = true
        view.showAsControlOn()
        listener?.onPlaybackControlToggled(true, true)
    }
}
