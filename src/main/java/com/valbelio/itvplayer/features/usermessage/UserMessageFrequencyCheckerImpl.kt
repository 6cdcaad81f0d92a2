/*
 * Decides whether a user message may be shown, using persistent storage keyed by message id.
 * UNSUPPORTED and HARD_UPGRADE types always pass, as does a NOT_SET frequency. ONCE and RECURRING
 * messages read and write stored state on every call, so mustBeDisplayed is not a pure query.
 */
package com.valbelio.itvplayer.features.usermessage

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.usermessage.UserMessage

class UserMessageFrequencyCheckerImpl(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader
) : UserMessageFrequencyChecker {

    override fun mustBeDisplayed(userMessage: UserMessage): Boolean {
        val typesMustShowAlways = listOf(UserMessage.Type.UNSUPPORTED, UserMessage.Type.HARD_UPGRADE)
        // Type is checked before frequency, so these types never read or write storage.
        if (userMessage.type in typesMustShowAlways) {
            return true
        }

        return when (userMessage.frequency) {
            UserMessage.Frequency.NOT_SET -> true
            UserMessage.Frequency.ONCE -> checkOnceMessage(userMessage)
            UserMessage.Frequency.RECURRING -> checkRecurringMessage(userMessage)
        }
    }

    private fun checkOnceMessage(userMessage: UserMessage): Boolean {
        // The shown flag is written when true is returned, so any later call returns false.
        return if (persistentStorageReader.wasUserMessageShown(userMessage.id).not()) {
            persistentStorageWriter.setUserMessageShown(userMessage.id)
            true
        } else {
            false
        }
    }

    // Shown when the counter is at zero; the counter wraps back to zero after `interval` checks
    private fun checkRecurringMessage(userMessage: UserMessage): Boolean {
        val counter = persistentStorageReader.getUserMessageCounter(userMessage.id)
        val mustBeDisplayed = counter == 0
        // Example with interval 3: stored counters 0, 1, 2 give true, false, false, then reset to
        // 0. With an interval of 1 or less the counter always resets, so every call returns true.
        if (counter >= userMessage.interval - 1) {
            persistentStorageWriter.setUserMessageCounter(userMessage.id, 0)
        } else {
            persistentStorageWriter.setUserMessageCounter(userMessage.id, counter + 1)
        }
        return mustBeDisplayed
    }
}
