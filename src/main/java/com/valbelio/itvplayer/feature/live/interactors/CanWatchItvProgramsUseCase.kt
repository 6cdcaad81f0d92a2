package com.valbelio.itvplayer.feature.live.interactors

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.feed.BroadcasterName
import javax.inject.Inject

class CanWatchItvProgramsUseCase @Inject constructor(
    private val persistentStorageReader: PersistentStorageReader
) {

    /**
     * Returns true only when the stored broadcaster name is neither STV (upper-cased for the
     * current locale) nor the unknown value.
     */
    operator fun invoke(): Boolean {
        val broadcasterName = persistentStorageReader.getBroadcasterName()

        // If broadcaster name is STV then should not be able to watch ITV programs
        val notBroadcastingSTVContent = broadcasterName != BroadcasterName.STV.value.toUpperCase(Locale.current)

        // If broadcaster is Unknown then should not be able to watch ITV programs
        val isBroadcasterKnown = broadcasterName != BroadcasterName.UNKNOWN.value

        // If we know who the broadcaster is, and we know that they aren't STV, then we can watch
        // ITV content
        return notBroadcastingSTVContent && isBroadcasterKnown
    }
}
