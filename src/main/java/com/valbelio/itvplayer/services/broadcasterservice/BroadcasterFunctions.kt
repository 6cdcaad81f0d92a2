package com.valbelio.itvplayer.services.broadcasterservice

import com.valbelio.itvplayer.core.domain.services.BroadcasterService
import com.valbelio.itvplayer.core.domain.services.BroadcasterServiceResponse
import com.valbelio.itvplayer.services.BroadcasterServiceError
import io.reactivex.functions.Function
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Maps the service's answer for [service]'s lookup: a postcode with no broadcaster is [BroadcasterServiceError.NOT_FOUND].
 */
class BroadcasterFunction(@Suppress("unused") private val service: BroadcasterService) :
    Function<RawBroadcasterResponse, BroadcasterServiceResponse> {
    override fun apply(raw: RawBroadcasterResponse): BroadcasterServiceResponse =
        if (raw.broadcaster.isNullOrBlank()) {
            BroadcasterServiceResponse(null, BroadcasterServiceError.NOT_FOUND)
        } else {
            BroadcasterServiceResponse(raw.broadcaster)
        }
}

/**
 * Turns a failed lookup into a response: a rejected postcode (400) is [BroadcasterServiceError.INVALID_FORMAT], an
 * unknown one (404) [BroadcasterServiceError.NOT_FOUND], anything else [BroadcasterServiceError.NETWORK_ERROR].
 */
class ErrorReturnFunction : Function<Throwable, BroadcasterServiceResponse> {
    override fun apply(error: Throwable): BroadcasterServiceResponse {
        val reason = when ((error as? HttpException)?.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> BroadcasterServiceError.INVALID_FORMAT
            HttpURLConnection.HTTP_NOT_FOUND -> BroadcasterServiceError.NOT_FOUND
            else -> BroadcasterServiceError.NETWORK_ERROR
        }
        return BroadcasterServiceResponse(null, reason)
    }
}
