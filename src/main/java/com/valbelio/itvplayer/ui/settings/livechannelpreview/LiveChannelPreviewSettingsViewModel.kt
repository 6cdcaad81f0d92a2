package com.valbelio.itvplayer.ui.settings.livechannelpreview

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.model.livepreview.LiveChannelPreviewPreference
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel

/**
 * The live channel preview choices. The preference is stored by its ordinal, as
 * [LiveChannelPreviewPreference.map] reads it back.
 */
class LiveChannelPreviewSettingsViewModel(
    private val reader: PersistentStorageReader,
    private val writer: PersistentStorageWriter,
) : MotherViewModel() {

    val options: List<LiveChannelPreviewPreference> = LiveChannelPreviewPreference.values().toList()

    /** Index in [options] of the stored preference. */
    val selectedSettingOption: Int
        get() = options.indexOf(LiveChannelPreviewPreference.map(reader.getLiveChannelPreviewSelectedOption()))

    fun onOptionSelected(option: Int) = writer.setLiveChannelPreviewSelectedOption(options[option].ordinal)
}
