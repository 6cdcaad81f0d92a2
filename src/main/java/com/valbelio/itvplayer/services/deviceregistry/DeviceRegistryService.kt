/*
 * Sends one registration request and turns its outcome into a RegistrationResult, so callers get a
 * value instead of an HTTP response. Any 2xx response is Success, a 409 is decoded from its error
 * body into Collision, other codes become ServerError, and I/O failures map to Timeout or
 * NetworkError.
 */
package com.valbelio.itvplayer.services.deviceregistry

import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.Collision
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.NetworkError
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.ServerError
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.Success
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.Timeout
import com.valbelio.itvplayer.services.common.utils.GsonParser

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceRegistryService @Inject constructor(private val api: DeviceRegistryApi, private val gsonParser: GsonParser) {

  suspend fun register(payload: DeviceRegistryPayload): RegistrationResult {
    return try {
      val response = api.register(payload)
      when {
        response.isSuccessful -> Success
        // HTTP 409 Conflict: the cid is already taken
        response.code() == 409 -> {
          // run makes the body the receiver so string() reads it; run's result is never null, so
          // the fallback to ServerError(409) applies only when errorBody() is null.
          response.errorBody()?.run {
            val collisionResponse = gsonParser.parse(string(), CollisionResponse::class)
            Collision(collisionResponse.replacementCid)
          } ?: ServerError(response.code())
        }
        else -> ServerError(response.code())
      }

    } catch (e: IOException) {
      // SocketTimeoutException and InterruptedIOException both count as Timeout; any other
      // IOException becomes NetworkError with its cause, while exceptions outside IOException
      // leave this method.
      if (e is SocketTimeoutException || e is InterruptedIOException) {
        Timeout
      } else {
        NetworkError(e)
      }
    }
  }
}
