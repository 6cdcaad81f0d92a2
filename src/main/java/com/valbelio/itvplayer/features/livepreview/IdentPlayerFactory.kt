/*
 * Chooses which live preview player the app gets: a working player layered over the shared Player
 * when the ident player property and both stored preview settings allow it, otherwise a no-op one.
 * The decision is made inside create, which calls isPlayerEnabled and then builds either a
 * SingleInstancePlayer wrapped in an ActiveLivePreviewPlayer or a NoOpLivePreviewPlayer.
 */
package com.valbelio.itvplayer.features.livepreview

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.device.ConnectionMonitor
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.livepreview.LiveChannelPreviewPreference
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository

/**
 * Factory for creating the appropriate version of the ident player based on properties configured.
 */
internal class IdentPlayerFactory(
    private val properties: AppPropertiesReader,
    private val player: Player,
    private val playlistRepository: PlaylistRepository,
    private val schedulersApplier: SchedulersApplier,
    private val connectionMonitor: ConnectionMonitor,
    private val persistentStorageReader: PersistentStorageReader
) {

    /**
     * Constructing SingleInstancePlayer adds a listener to the player in its init block, so that
     * happens only on the enabled branch; the disabled branch is given none of these dependencies.
     */
    fun create(): LivePreviewPlayer =
        if (isPlayerEnabled()) {
            val singleInstancePlayer =
                SingleInstancePlayer(player, playlistRepository, schedulersApplier)
            ActiveLivePreviewPlayer(singleInstancePlayer,
                connectionMonitor, persistentStorageReader, schedulersApplier)
        } else {
            NoOpLivePreviewPlayer()
        }

    /**
     * @return true if the ident player property is set to true and live preview
     * isn't turned off in persistent storage.
     */
    fun isPlayerEnabled(): Boolean {
        // A missing property means disabled, whatever storage says. String.toBoolean is true only
        // for "true" in any letter case, so a value such as "yes" or "1" also disables it.
        properties.getProperty(PROPERTY_IS_ENABLED)?.let { isEnabledFromProperties ->
            val liveChannelPreviewOption =
                persistentStorageReader.liveChannelPreviewSelectedOption.let {
                    // The stored option is read and mapped before the checks below, so storage is
                    // read even when the property value is false.
                    LiveChannelPreviewPreference.map(it)
                }
            // All three must hold. For example, "TRUE", isLivePreviewDisabled false and an option
            // other than OFF gives true, and any one failing gives false.
            return isEnabledFromProperties.toBoolean()
                && !persistentStorageReader.isLivePreviewDisabled
                && liveChannelPreviewOption != LiveChannelPreviewPreference.OFF
        }
        return false
    }

    companion object {
        /**
         * Key looked up in the app properties; its value is parsed with toBoolean.
         */
        const val PROPERTY_IS_ENABLED = "identPlayer.isEnabled"
    }
}
