package com.valbelio.itv.core.player.volume

import androidx.media3.common.Player
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Coordinates the player volume with the live preview mute preference set in the storage.
 * Fullscreen always plays at full volume; the preview is muted when the preference says so.
 */
class VolumeCoordinator @Inject constructor(
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
) {

    /**
     * ENABLED while the volume is reduced (muted), DISABLED at full volume.
     */
    enum class VolumeState { ENABLED, DISABLED }

    private var player: Player? = null
    private var isPreview = false
    private val stateFlow = MutableStateFlow(VolumeState.DISABLED)

    fun getVolumeState(): Flow<VolumeState> = stateFlow

    fun start(player: Player) {
        this.player = player
        applyVolume()
    }

    fun stop() {
        player = null
    }

    /**
     * Full volume, whatever the stored preference.
     */
    fun forceVolume() {
        isPreview = false
        applyVolume()
    }

    /**
     * Mutes the preview when the stored preference asks for it.
     */
    fun reduceVolumeIfNeeded() {
        isPreview = true
        applyVolume()
    }

    /**
     * Flips and stores the preview mute preference; it takes effect at once in the preview.
     */
    fun toggleVolume() {
        storageWriter.setLivePreviewMuted(!storageReader.isLivePreviewMuted())
        applyVolume()
    }

    private fun applyVolume() {
        val muted = isPreview && storageReader.isLivePreviewMuted()
        player?.volume = if (muted) 0f else 1f
        stateFlow.value = if (muted) VolumeState.ENABLED else VolumeState.DISABLED
    }
}
