package com.valbelio.itvplayer.core.domain.deviceregistry

interface RegisterDeviceUseCase {
    suspend operator fun invoke(deviceId: String): Boolean
}
