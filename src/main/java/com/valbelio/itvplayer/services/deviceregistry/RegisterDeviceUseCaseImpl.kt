/*
 * Registers the device with the registry on the given dispatcher and returns whether an id is now
 * stored. It skips the request when the repository already holds an id. Otherwise it builds a
 * payload from deviceId, the app id and device info, then calls DeviceRegistryService up to
 * MAX_RETRIES times. Success stores the cid that was sent, Collision stores the server's
 * replacement, and errors are logged before the next attempt.
 */
package com.valbelio.itvplayer.services.deviceregistry

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.deviceregistry.DeviceRegistryRepository
import com.valbelio.itvplayer.core.domain.deviceregistry.RegisterDeviceUseCase
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.uniqueappid.UniqueAppIdProvider
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.Collision
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.NetworkError
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.ServerError
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.Success
import com.valbelio.itvplayer.core.model.deviceregistry.RegistrationResult.Timeout

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RegisterDeviceUseCaseImpl @Inject constructor(private val deviceRegistryService: DeviceRegistryService, 
  private val appIdProvider: UniqueAppIdProvider, private val deviceInfoProvider: DeviceInfoProvider, 
  private val repository: DeviceRegistryRepository, 
  private val applicationProperties: ApplicationProperties, 
  private val logger: Logger, 
  private val dispatcher: CoroutineDispatcher) : RegisterDeviceUseCase {

  companion object {
    private val TAG = RegisterDeviceUseCaseImpl::class.java.simpleName
    /**
     * This counts total attempts, not retries after the first, so register is called at most three
     * times.
     */
    const val MAX_RETRIES = 3
  }

  override suspend fun invoke(deviceId: String): Boolean {
    return withContext(dispatcher) {
      
      // We already have an ID associated with this device. We don't have to register.
      if (repository.getDeviceId() != null) {
        return@withContext true
      } 
      
      val externalId = appIdProvider.getOrCreateAppId()
      // The deviceId argument is sent as cid, and osVersionNumber and osVersionYear fill the
      // firmware fields.
      val payload = DeviceRegistryPayload(
        applicationProperties.deviceRegistryApiVersion,
        deviceId,
        externalId,
        "android",
        DeviceRegistryPayload.Device(
          deviceInfoProvider.userAgent,
          deviceInfoProvider.manufacturer,
          deviceInfoProvider.model,
          deviceInfoProvider.osVersionNumber,
          deviceInfoProvider.osVersionYear
        )
      )

      // Attempts run back to back with no delay. For example, ServerError, then Timeout, then
      // Success returns true on the third call, while three failures fall through to false.
      for (i in 0 until MAX_RETRIES) {
        when (val result = deviceRegistryService.register(payload)) {
          is Success -> {
            // If the api call is successful, we can use the cid provided locally.
            repository.saveDeviceId(payload.cid)
            return@withContext true
          }
          is Collision -> {
            // Update to the collision's replacement cid
            repository.saveDeviceId(result.newCid)
            // The cid passed in is dropped here; later calls find this stored id and return true
            // without a request.
            return@withContext true
          }
          is ServerError -> logger.e(TAG, "Device registration failed. Error code: ${result.errorCode}")
          is NetworkError -> logger.e(TAG, "Device registration failed.", result.error)
          Timeout -> logger.e(TAG, "Device registration timed out.")
        }
      }

      logger.e(TAG, "Max registration retries reached.")
      
      // False only means no id was saved, so a later invoke will attempt registration again
      // because the repository is still empty.
      return@withContext false
    }
  }
}
