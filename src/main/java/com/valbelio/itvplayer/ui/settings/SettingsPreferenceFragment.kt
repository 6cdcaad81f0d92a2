/*
 * Builds the settings list from R.xml.settings and wires each entry to the injected
 * SettingsViewModel, which does the navigation, dialogs and state lookups. onCreatePreferences
 * first removes entries that do not apply. For a child profile it removes the notification and
 * reset entries. It removes the download entry without a verified subscription, and the device ID
 * entry unless its dev flag is on. Lifecycle callbacks are forwarded to the view model. onStart
 * and onResume then refresh the notification switch and the live preview summary, since other
 * screens can change what they show.
 */
package com.valbelio.itvplayer.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.DividerItemDecoration
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.ui.extensions.getColorCompat
import com.valbelio.itvplayer.ui.R
import androidx.preference.PreferenceFragmentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@AndroidEntryPoint(PreferenceFragmentCompat::class)
class SettingsPreferenceFragment : Hilt_SettingsPreferenceFragment() {
    @Inject
    internal lateinit var currentProfileObserver: CurrentProfileObserver

    @Inject
    internal lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    internal lateinit var viewModel: SettingsViewModel

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The profile is read once, when the preferences are built; nothing here rebuilds the list
        // if the profile changes later.
        val isChildProfile = (currentProfileObserver.currentProfile.value is ChildProfile)
        addPreferencesFromResource(R.xml.settings)

        if (isChildProfile) {
            preferenceScreen.removePreference(
                findPreference<SwitchPreference>(
                    getString(R.string.settings_key_notification_opt_in)
                )!!
            )
            preferenceScreen.removePreference(findPreference<Preference>(getString(R.string.settings_key_reset_app))!!)
        } else {
            // Notifications
            findPreference<SwitchPreference>(getString(R.string.settings_key_notification_opt_in))
                ?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { pref: Preference, newValue: Any? ->
                    return@OnPreferenceChangeListener if (newValue as Boolean) {
                        viewModel.goToAppNotificationSettings()
                        false
                    } else {
                        true
                    }
                }

            // Reset app option
            findPreference<Preference>(
                getString(R.string.settings_key_reset_app)
            )?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // The view model chooses between the reset confirmation and the parental-controls
                // notice.
                viewModel.showResetAppDataDialog()
                return@OnPreferenceClickListener true
            }
        }

        // Download settings option
        if (viewModel.isDownloadSettingEnabled()) {
            findPreference<Preference>(
                getString(R.string.settings_key_download_settings)
            )?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                viewModel.showDownloadSettingsDialog()
                true
            }
        } else {
            preferenceScreen.removePreference(
                findPreference<Preference>(
                    getString(R.string.settings_key_download_settings)
                )!!
            )
        }

        // Load device id if the feature flag is set
        if (viewModel.isDeviceIdOptionEnabled()) {
            // deviceId is a StateFlow, so collect never returns. The summary first gets the empty
            // start value and then the loaded ID, and collection ends only when the fragment's
            // lifecycleScope is cancelled.
            lifecycleScope.launch {
                viewModel.deviceId.collect { deviceId ->
                    findPreference<Preference>(getString(R.string.settings_key_device_id))?.summary = deviceId
                }
            }

            findPreference<Preference>(
                getString(R.string.settings_key_device_id)
            )?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Copies whatever ID the flow holds at click time, which is still empty if the IO
                // read has not finished.
                viewModel.copyDeviceIdToClipboard()
                true
            }
        } else {
            preferenceScreen.removePreference(
                findPreference<Preference>(
                    getString(R.string.settings_key_device_id)
                )!!
            )
        }

        // Playback settings option
        findPreference<Preference>(getString(R.string.settings_key_playback_settings))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            viewModel.showPlaybackSettingsDialog()
            true
        }

        // Live channel preview option
        findPreference<Preference>(getString(R.string.settings_key_live_channel_preview))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            viewModel.goToLivePreviewChannelSettingsPage()
            true
        }

        // Location settings option
        findPreference<Preference>(
            getString(R.string.settings_key_location_settings)
        )?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                viewModel.navigateToPostcodeCapture()
                true
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // super builds the view that holds the preference list. The background is set on that
        // returned view, and the dividers go on listView, the RecyclerView inside it.
        val recyclerView = super.onCreateView(inflater, container, savedInstanceState)
        if (recyclerView != null) {
            val backgroundColor = recyclerView.context.getColorCompat(R.color.background_primary)
            recyclerView.setBackgroundColor(backgroundColor)

            val dividerItemDecoration = DividerItemDecoration(
                recyclerView.context, DividerItemDecoration.VERTICAL
            )
            listView.addItemDecoration(dividerItemDecoration)
        }
        return recyclerView
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The view model's onResume subscribes to dialog responses, so a reset confirmed while
        // this screen is resumed clears the app data. The switch is re-read on every resume, which
        // picks up changes made in the system notification settings that the switch listener
        // opened.
        viewModel.onResume()
        findPreference<SwitchPreference>(getString(R.string.settings_key_notification_opt_in))
            ?.isChecked = viewModel.arePushNotificationsEnabled()
        // The chosen live channel preview option, which its own screen may have changed meanwhile.
        findPreference<Preference>(getString(R.string.settings_key_live_channel_preview))
            ?.setSummary(viewModel.getLiveChannelPreviewSelectedOption())
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()

        // The switch is hidden for Amazon installs. For a child profile the entry was already
        // removed, so findPreference returns null and nothing is set.
        findPreference<SwitchPreference>(getString(R.string.settings_key_notification_opt_in))
            ?.isVisible = viewModel.shouldShowNotificationsOptIn()
    }

    companion object {
        fun newInstance(): SettingsPreferenceFragment {
            return SettingsPreferenceFragment()
        }
    }
}
