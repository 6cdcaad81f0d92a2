/*
 * Shows the playback network setting as a choice between Wi-Fi only and Wi-Fi plus mobile. It
 * inflates the data-bound layout and sets its toolbar as the action bar. It checks the button that
 * matches the view model's current setting, then passes later radio group changes to a
 * PlaybackSettingsWifiMobileListener built with this activity.
 */
package com.valbelio.itvplayer.ui.settings.playback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.PlaybackSettingsActivityBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PlaybackSettingsWifiMobileListener

/**
 * Activity to handle View related playback settings preference.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PlaybackSettingsActivity : Hilt_PlaybackSettingsActivity() {

    /**
     * Hilt sets this during onCreate, so reading it before super.onCreate returns would hit an
     * uninitialized lateinit.
     */
    @Inject
    lateinit var viewModel: PlaybackSettingsViewModel

    lateinit var binding: PlaybackSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.playback_settings_activity)
        setSupportActionBar(binding.toolbar)

        // The stored choice is checked before the change listener is set, so restoring it on
        // screen triggers no listener call.
        binding.also {
            val button = when (viewModel.isWiFiAndMobilePlaybackSettingsSelected()) {
                true -> it.playbackSettingsWifiMobile
                false -> it.playbackSettingsWifiOnly
            }
            button.isChecked = true
            it.playbackSettingsRadioGroup.setOnCheckedChangeListener(
                PlaybackSettingsWifiMobileListener(this)
            )
        }
    }

    companion object {
        /**
         * Callers use this to open the screen.
         */
        fun getIntent(context: Context) = Intent(context, PlaybackSettingsActivity::class.java)
    }
}
