/*
 * Collects device id strings and writes each one as the summary of the preference keyed by the
 * device-id string resource.
 */
package unnamed

import androidx.preference.Preference
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment
import kotlinx.coroutines.flow.FlowCollector

class DeviceIdSummaryCollector(
    private val fragment: SettingsPreferenceFragment,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val preference =
            fragment.findPreference<Preference>(fragment.getString(R.string.settings_key_device_id))
        // If no such preference exists, the value is dropped.
        preference?.summary = value
    }
}
