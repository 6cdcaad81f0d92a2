/*
 * Keeps a player on its audio-description track while the current title is audio described. start
 * detaches from any earlier player and registers as a listener only when the flag is set; stop
 * detaches again. On each tracks change, the first audio group holding a track labelled
 * "AudioDescription" becomes the audio override.
 */
package com.valbelio.itv.core.player.audiodescribed

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import javax.inject.Inject

class AudioDescriptionTrackCoordinator @Inject constructor() : Player.Listener {

    /**
     * Non-null only while registered as a listener; start and stop keep the two in step.
     */
    private var player: Player? = null

    fun start(player: Player, isAudioDescribed: Boolean) {
        // Detaching first means one coordinator never listens to two players, and a non-described
        // title leaves it detached.
        stop()
        if (isAudioDescribed) {
            player.addListener(this)
            this.player = player
        }
    }

    fun stop() {
        this.player?.removeListener(this)
        this.player = null
    }

    override fun onTracksChanged(tracks: Tracks) {

        val audioTrackGroup = tracks.groups
            .filter { group -> group.type == C.TRACK_TYPE_AUDIO }

        var audioDescriptionAudioTrackGroup: TrackGroup? = null

        // Use the first audio group that carries a track labelled as audio description
        loop@ for (group in audioTrackGroup) {
            for (trackIndex in 0 until group.length) {
                val format: Format = group.mediaTrackGroup.getFormat(trackIndex)
                val label = format.label

                if (label == "AudioDescription") {
                    audioDescriptionAudioTrackGroup = group.mediaTrackGroup
                    break@loop
                }
            }
        }

        if (audioDescriptionAudioTrackGroup != null) {
            // The group's last track is chosen, not the labelled one: with 3 tracks, index 2 is
            // selected.
            val audioDescriptionTrackLastIndex = audioDescriptionAudioTrackGroup.length - 1
            val trackSelectionOverride =
                TrackSelectionOverride(audioDescriptionAudioTrackGroup, audioDescriptionTrackLastIndex.coerceAtLeast(0))
            // Null once stopped, so nothing is built or applied.
            val builtNewParameters = player?.trackSelectionParameters
                ?.buildUpon()
                ?.setOverrideForType(trackSelectionOverride)
                ?.build()

            if (builtNewParameters != null) {
                player?.trackSelectionParameters = builtNewParameters
            }
        }
    }

    companion object
}
