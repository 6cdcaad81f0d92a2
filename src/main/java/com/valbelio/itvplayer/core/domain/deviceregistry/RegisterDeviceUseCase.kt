package com.valbelio.itvplayer.core.domain.deviceregistry

import java.util.UUID

interface RegisterDeviceUseCase {
    /** The app's start registers a newly made id; the registry may answer with a replacement. */
    suspend operator fun invoke(deviceId: String = UUID.randomUUID().toString()): Boolean
}
