/*
 * Builds the personalisation section only when a user is present and the stored last-event
 * timestamp is older than what timeUtils.subtractHours(4) returns; each successful build
 * overwrites that timestamp, throttling the section.
 */
package com.valbelio.itvplayer.services.cpt.payload.personalisation

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils

/**
 * Production implementation for [PersonalisationPayloadFactory]
 *
 */
class PersonalisationPayloadFactoryImpl(
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val sharedPrefsReader: PersistentStorageReader,
    private val sharedPrefsWriter: PersistentStorageWriter
) : PersonalisationPayloadFactory {

    private fun shouldSendPersonalisation() =
        userRepository.user != null &&
            timeUtils.subtractHours(4) > sharedPrefsReader.getCptLastEventTimestamp()

    override fun createIfNecessary(): PersonalisationPayload? {
        if (shouldSendPersonalisation()) {
            // Storing now() before returning makes later calls yield null until the threshold
            // passes again.
            sharedPrefsWriter.setCptLastEventTimestamp(timeUtils.now())
            // The safe call defaults to false if the user became null after the check.
            return PersonalisationPayload(
                userRepository.user?.hasRecommendations ?: false
            )
        }

        return null
    }
}
