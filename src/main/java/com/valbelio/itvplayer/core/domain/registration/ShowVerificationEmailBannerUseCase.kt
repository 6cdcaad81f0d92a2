/*
 * Stores a timestamp when the home email-verification prompt is shown and checks it against a
 * seven-day window.
 */
package com.valbelio.itvplayer.core.domain.registration

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils

import javax.inject.Inject

class ShowVerificationEmailBannerUseCase @Inject constructor(
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
    private val timeUtils: TimeUtils,
) {
    fun hasShownHomeEmailVerificationInLastWeek(): Boolean {
        val timestamp = storageReader.getHomeEmailVerificationShownToUserTimestamp()
        // The comparison is strict: if subtractDays(7) returns 1000 and the stored timestamp is
        // 1000, the result is false.
        return timeUtils.subtractDays(7) < timestamp
    }

    fun setEmailVerificationShownToUser() {
        // Storing the current time restarts the window checked above.
        val now = timeUtils.now()
        storageWriter.setHomeEmailVerificationShownToUserTimestamp(now)
    }
}
