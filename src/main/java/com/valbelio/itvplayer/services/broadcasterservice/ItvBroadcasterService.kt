/*
 * Looks up the broadcaster for a postcode through an HTTP API built once from the configured base
 * URL. The result is mapped into a BroadcasterServiceResponse, and errors are turned into a value
 * by onErrorReturn instead of reaching subscribers as error signals.
 */
package com.valbelio.itvplayer.services.broadcasterservice

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.BroadcasterService
import com.valbelio.itvplayer.core.domain.services.BroadcasterServiceResponse
import io.reactivex.Single

/**
 * Implementation of [BroadcasterService] for ITV.
 *
 * @property api service used to retrieve HTTP information
 */
class ItvBroadcasterService(
    broadcasterServiceApiFactory: BroadcasterServiceApiFactory,
    applicationProperties: ApplicationProperties
) : BroadcasterService {

    /**
     * The base URL is read only here, at construction, so later property changes do not affect
     * this instance.
     */
    private val api: BroadcasterServiceApi =
        broadcasterServiceApiFactory.createForEndpoint(applicationProperties.broadcasterServiceBaseUrl)

    /**
     * Only plain spaces are removed, so "SW1A 1AA" becomes "SW1A1AA", while tabs or other
     * whitespace are left in place.
     */
    override fun getBroadcaster(postcode: String): Single<BroadcasterServiceResponse> {
        // Strip any spaces
        val postcodeNoSpaces = postcode.replace(" ", "")
        // Failures from either the request or the mapping reach onErrorReturn.
        return api.getBroadcaster(postcodeNoSpaces)
            .map(BroadcasterFunction(this))
            .onErrorReturn(ErrorReturnFunction())
    }
}
