/*
 * Saves the download network preference whenever the radio selection changes: true when the
 * checked id is the Wi-Fi-and-mobile button, and false for any other id.
 */
package unnamed

import android.widget.RadioGroup

import com.valbelio.itvplayer.ui.settings.download.DownloadSettingsActivity

class DownloadWifiMobileListener(private val activity: DownloadSettingsActivity) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.viewModel.saveIsWiFiAndMobileDownloadSettingsSelected(checkedId == this@DownloadWifiMobileListener.activity.binding.downloadSettingsWifiMobile.getId())
    }
}
