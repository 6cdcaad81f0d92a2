/*
 * Decides whether a user message should be shown on this call, using persisted per-message state
 * read and written by message id. Unsupported and hard-upgrade types, and messages with no
 * frequency set, are shown on every call. A once-only message is shown the first time and recorded
 * as shown. Any other frequency is treated as recurring and shown once every interval calls. The
 * check both reads and writes storage, so calling it twice for one message counts as two views.
 */
package com.valbelio.itvplayer.core.domain.features.usermessage

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Frequency
import com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type
import javax.inject.Inject

/**
 * Implementation class for [UserMessageFrequencyChecker].
 */
internal class UserMessageFrequencyCheckerImpl @Inject constructor(
    private val storageWriter: PersistentStorageWriter,
    private val storageReader: PersistentStorageReader
) : UserMessageFrequencyChecker {

    override fun mustBeDisplayed(userMessage: UserMessage): Boolean {
        return when {
            // Type is checked before frequency, so these types ignore any frequency or interval
            // they carry.
            listOf(Type.UNSUPPORTED, Type.HARD_UPGRADE).contains(userMessage.type) -> true
            userMessage.frequency == Frequency.NOT_SET -> {
                true
            }
            userMessage.frequency == Frequency.ONCE -> {
                // The shown flag is written before returning true, so only the first call for an
                // id returns true.
                if (storageReader.wasUserMessageShown(userMessage.id)) {
                    false
                } else {
                    storageWriter.setUserMessageShown(userMessage.id)
                    true
                }
            }
            else -> { // Recurring
                val count = storageReader.getUserMessageCounter(userMessage.id)
                // Counter cycle with interval 3: count 0 is stored as 1 and returns true; 1 is
                // stored as 2 and returns false; 2 reaches interval - 1, is reset to 0 and returns
                // false. The next call shows the message again. With interval 1 or less the
                // counter stays at 0 and every call returns true.
                if (count >= userMessage.interval - 1) {
                    storageWriter.setUserMessageCounter(userMessage.id, 0)
                    count == 0
                } else {
                    storageWriter.setUserMessageCounter(userMessage.id, count + 1)
                    count == 0
                }
            }
        }
    }
}
