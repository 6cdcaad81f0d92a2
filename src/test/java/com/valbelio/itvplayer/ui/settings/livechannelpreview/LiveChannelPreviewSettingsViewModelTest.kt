/*
 * Tests LiveChannelPreviewSettingsViewModel with its reader and writer backed by the same stored
 * Int. Each option selected is read back through LiveChannelPreviewPreference.map and compared
 * with that option, and the selected index is checked against it.
 */
package com.valbelio.itvplayer.ui.settings.livechannelpreview

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.model.livepreview.LiveChannelPreviewPreference
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveChannelPreviewSettingsViewModelTest {

    /**
     * The single value both the reader and the writer proxies use.
     */
    private var stored = 0

    /**
     * Serves only the get and set of the selected option. Any other call throws with the method's
     * name, so the test fails if the view model uses other storage.
     */
    private inline fun <reified T> storage(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        when (method.name) {
            "getLiveChannelPreviewSelectedOption" -> stored
            "setLiveChannelPreviewSelectedOption" -> { stored = args[0] as Int; Unit }
            else -> throw AssertionError(method.name)
        }
    } as T

    private val viewModel = LiveChannelPreviewSettingsViewModel(storage<PersistentStorageReader>(), storage<PersistentStorageWriter>())

    @Test
    fun theChosenOptionIsStoredAsThePlayerReadsItAndShownChecked() {
        viewModel.options.indices.forEach { option ->
            viewModel.onOptionSelected(option)
            // The stored value maps back to the same preference as options[option].
            assertEquals(viewModel.options[option], LiveChannelPreviewPreference.map(stored))
            // selectedSettingOption follows the last selection.
            assertEquals(option, viewModel.selectedSettingOption)
        }
    }

    @Test
    fun anUnknownStoredValueShowsWifiOnly() {
        // stored is changed after construction, so selectedSettingOption must read storage when
        // accessed. An unknown value is shown as the WIFI_ONLY option's index.
        stored = 7
        assertEquals(viewModel.options.indexOf(LiveChannelPreviewPreference.WIFI_ONLY), viewModel.selectedSettingOption)
    }
}
