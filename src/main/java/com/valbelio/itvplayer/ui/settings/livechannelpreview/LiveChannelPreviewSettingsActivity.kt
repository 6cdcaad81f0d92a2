/*
 * Lists the live channel preview choices as radio buttons generated at runtime from the view
 * model's option list. The button whose index equals the view model's selected index starts
 * checked. Each click goes to a LiveChannelPreviewOptionClickListener that holds that option's
 * index. Every lifecycle callback and saved state is passed on to the view model.
 */
package com.valbelio.itvplayer.ui.settings.livechannelpreview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.ui.databinding.LivePreviewChannelSettingsActivityBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LiveChannelPreviewOptionClickListener

@AndroidEntryPoint(AppCompatActivity::class)
class LiveChannelPreviewSettingsActivity : Hilt_LiveChannelPreviewSettingsActivity() {

    @Inject
    lateinit var viewModel: LiveChannelPreviewSettingsViewModel

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    private lateinit var binding: LivePreviewChannelSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are held in portrait, and the sensor may still turn that portrait view upside
        // down; other devices leave orientation to the system.
        requestedOrientation = if (deviceSizeProvider.isOnPhone()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        binding = DataBindingUtil
            .setContentView(this, R.layout.live_preview_channel_settings_activity)

        // Saved state is handed over before viewModel.onCreate runs and before
        // selectedSettingOption is read below.
        if (savedInstanceState != null) viewModel.onRestoreInstanceState(savedInstanceState)

        viewModel.onCreate()

        val toolbar = binding.toolbarLayout.toolbar
        setUpToolbar(toolbar, true, R.string.settings_live_channel_preview_title)

        val options = viewModel.options
        val selectedSettingOption = viewModel.selectedSettingOption
        // One button is made per option, in list order. selectedSettingOption is compared with the
        // index, so a value of 1 checks only the second button, and a value that matches no index
        // leaves every button unchecked.
        for (option in options.indices) {
            val descriptionStringRes = options[option].getDescription()
            val optionSelected = option == selectedSettingOption
            // Inflating with attachToRoot false still uses previewOptions for layout params, and
            // the button is added explicitly further down.
            val radioButton = layoutInflater.inflate(
                R.layout.radio_button,
                binding.previewOptions,
                false,
            ) as RadioButton
            radioButton.also {
                it.isChecked = optionSelected
                it.text = getString(descriptionStringRes)
                // A fresh id for each button keeps the inflated buttons from sharing the single id
                // they come with from one layout.
                it.id = View.generateViewId()
                // The listener gets the list index rather than the enum value, so the index order
                // must match viewModel.options.
                it.setOnClickListener(LiveChannelPreviewOptionClickListener(this, option))
            }

            binding.previewOptions.addView(radioButton)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPostResume() {
        super.onPostResume()
        viewModel.onPostResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    /**
     * The view model writes into the same bundle that a later onCreate gives back to
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, LiveChannelPreviewSettingsActivity::class.java)
    }
}
