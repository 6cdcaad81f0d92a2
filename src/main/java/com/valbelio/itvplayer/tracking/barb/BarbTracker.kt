package com.valbelio.itvplayer.tracking.barb

import android.view.View
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer

/**
 * Expected call order is initialize, configureAdapter, then startTracking and stopTracking.
 * releaseTracking unloads only once every started stream has stopped.
 */
interface BarbTracker {

    /**
     * Initialize the tracker with required/optional parameters to be reported to barb tracking service.
     * Can be called again to update tracking details if tracker is already initialized.
     */
    fun initialize(productionId: String, barbPlaybackType: BarbPlaybackType, playlistPlayerInfo: PlaylistPlayer.Info)

    /**
     * Start the tracking stream if the adapter has been configured.
     */
    fun startTracking()

    /**
     * Stop the tracking stream.
     */
    fun stopTracking()

    /**
     * Unloads the springStreams obj on a background thread once no stream is being tracked.
     */
    fun releaseTracking()

    /**
     * Creates the stream adapter for the given view; [initialize] must be called first.
     */
    fun configureAdapter(rootView: View)
}
