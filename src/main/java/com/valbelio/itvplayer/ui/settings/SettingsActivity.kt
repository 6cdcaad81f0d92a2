/*
 * Hosts the settings screen: onCreate locks phones to sensor-driven portrait while larger devices
 * keep the default orientation, inflates the data-bound layout and sets up its toolbar with an up
 * button and the settings title. Tapping up records a back-navigation event through the injected
 * tracker and then closes the activity. Other screens launch it with the intent from getIntent.
 */
package com.valbelio.itvplayer.ui.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.ui.databinding.SettingsActivityBinding
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DrawContextRestorer

@AndroidEntryPoint(AppCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    private lateinit var binding: SettingsActivityBinding

    @Inject
    lateinit var userJourneyTracker: UserJourneyTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The injected fields are read only after super.onCreate, because Hilt injects them there.
        // SENSOR_PORTRAIT allows portrait either way up. UNSPECIFIED leaves the choice to the
        // system.
        requestedOrientation = if (deviceSizeProvider.isOnPhone()) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        setUpToolbar(toolbar, true, R.string.settings)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DrawContextRestorer())
    }

    override fun onSupportNavigateUp(): Boolean {
        // The event is sent before finish so the tap is logged even though the activity then
        // closes. Returning true reports the up action as handled.
        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                Navigation.BACK,
                NavigationPosition.TOP,
                "back"
            )
        )
        finish()
        return true
    }

    companion object {
        /**
         * The intent is explicit and carries no extras, and onCreate reads nothing from it.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
