package com.valbelio.itvplayer.core.domain.services.playlistservice

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.repositories.UserRepository

/**
 * Builds the body of a playlist request: this device, the signed-in user (if any) and the item's context.
 */
class PlaylistRequestPayloadFactory(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val appInfoProvider: AppInfoProvider,
) {

    /** How the playlist will be played: on this device, or on a cast receiver of the given protocol. */
    enum class CastOption { NONE, CASTING_V2, CASTING_V4 }

    fun create(
        playlistContext: PlaylistContext,
        supportsAdPods: Boolean,
        castOption: CastOption = CastOption.NONE,
    ): PlaylistRequestPayload = PlaylistRequestPayload(
        deviceInfoProvider,
        userRepository.user,
        playlistContext,
        persistentStorageReader,
        appInfoProvider,
        supportsAdPods,
        playlistContext.isSimulcast,
        castOption,
    )
}
