package unnamed

import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment

/**
 * Suspends until the deviceId flow completes, updating the summary on each emission.
 */
private suspend fun SettingsPreferenceFragment.collectDeviceId() {
    // Show device id in device preference summary
    viewModel.deviceId.collect(DeviceIdSummaryCollector(this))
}
