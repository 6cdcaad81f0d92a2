/*
 * Saves the playback network choice whenever the radio selection changes.
 */
package unnamed

import android.widget.RadioGroup
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsActivity

class PlaybackSettingsWifiMobileListener(
    private val activity: PlaybackSettingsActivity
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // True only when the checked id is the WiFi-and-mobile button's id; any other id,
        // including -1 when the selection is cleared, saves false.
        val isRadioWifiMobileSelected =
            checkedId == activity.binding.playbackSettingsWifiMobile.id
        activity.viewModel.saveIsWiFiAndMobilePlaybackSettingsSelected(
            isRadioWifiMobileSelected
        )
    }
}
