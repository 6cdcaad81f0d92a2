package com.valbelio.itvplayer.services.deviceregistry

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.deviceregistry.DeviceRegistryRepository
import javax.inject.Inject

/**
 * Keeps the device id that the device registry handed out in the app's persistent storage.
 */
class DeviceRegistryRepositoryImpl @Inject constructor(
    private val reader: PersistentStorageReader,
    private val writer: PersistentStorageWriter,
) : DeviceRegistryRepository {

    override fun getDeviceId(): String? = reader.getDeviceRegistryId()

    override fun saveDeviceId(deviceId: String) = writer.setDeviceRegistryId(deviceId)
}
