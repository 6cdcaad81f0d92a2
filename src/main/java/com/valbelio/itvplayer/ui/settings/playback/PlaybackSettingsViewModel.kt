/*
 * A thin pass-through to persistent storage for one flag, with no state of its own. The getter
 * asks the reader on every call and the setter hands the value straight to the writer, so the
 * screen never holds a stale copy here.
 */
package com.valbelio.itvplayer.ui.settings.playback

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject

/** Reads and stores whether playback may use mobile data as well as Wi-Fi. */
class PlaybackSettingsViewModel @Inject constructor(
    private val reader: PersistentStorageReader,
    private val writer: PersistentStorageWriter,
) {
    fun isWiFiAndMobilePlaybackSettingsSelected(): Boolean = reader.isPlaybackSettingsWiFiAndMobileSelected()

    fun saveIsWiFiAndMobilePlaybackSettingsSelected(isSelected: Boolean) =
        writer.setIsWiFiAndMobileSelectedPlaybackSettings(isSelected)
}
