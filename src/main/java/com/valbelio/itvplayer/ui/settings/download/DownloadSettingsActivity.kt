/*
 * Shows the download network setting as a two-button choice between Wi-Fi only and Wi-Fi plus
 * mobile. It inflates the data-bound layout, installs its toolbar as the action bar, and checks
 * the button that matches the injected view model's current answer. It then hands later selection
 * changes to a DownloadWifiMobileListener built with this activity.
 */
package com.valbelio.itvplayer.ui.settings.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.DownloadSettingActivityBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DownloadWifiMobileListener

/**
 * Activity to handle View related download settings preference.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DownloadSettingsActivity : Hilt_DownloadSettingsActivity() {

    /**
     * Injected by Hilt during onCreate, so it is only usable from the point where super.onCreate
     * has returned.
     */
    @Inject
    lateinit var viewModel: DownloadSettingsViewModel

    lateinit var binding: DownloadSettingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.download_setting_activity)
        setSupportActionBar(binding.toolbar)

        // The starting button is checked before the listener is attached, so showing the stored
        // choice does not fire the listener.
        binding.also {
            val button = when (viewModel.isWiFiAndMobileDownloadSettingsSelected()) {
                true -> it.downloadSettingsWifiMobile
                false -> it.downloadSettingsWifiOnly
            }
            button.isChecked = true
            it.downloadSettingsRadioGroup.setOnCheckedChangeListener(
                DownloadWifiMobileListener(this)
            )
        }
    }

    companion object {
        /**
         * Callers use this to open the screen.
         */
        fun getIntent(context: Context) = Intent(context, DownloadSettingsActivity::class.java)
    }
}
