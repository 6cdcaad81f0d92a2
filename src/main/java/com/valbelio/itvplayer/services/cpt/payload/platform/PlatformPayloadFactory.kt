package com.valbelio.itvplayer.services.cpt.payload.platform

/**
 * Factory for [PlatformPayload]
 *
 */
interface PlatformPayloadFactory {

    /**
     * Creates a [PlatformPayload]
     * @return the newly created [PlatformPayload]
     */
    fun create(): PlatformPayload
}
