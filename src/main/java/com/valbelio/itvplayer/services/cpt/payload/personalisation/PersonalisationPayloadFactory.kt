package com.valbelio.itvplayer.services.cpt.payload.personalisation

/**
 * Factory for [PersonalisationPayload]
 *
 */
interface PersonalisationPayloadFactory {

    /**
     * Creates a [PersonalisationPayload] if it is necessary to send such a section in a [CptEvent]
     * @return the newly created [PersonalisationPayload] or null if it's not necessary to send one
     */
    fun createIfNecessary(): PersonalisationPayload?
}
