/*
 * Adapts a possibly null framework RemoteMediaClient to the app's CastMediaClient. On construction
 * it registers one framework listener. That listener passes metadata and status updates to the app
 * listeners kept in a set. Media info and status are rebuilt from the client on each read. load
 * translates the app's MediaInfo and options into a framework load request. With a null client,
 * every call does nothing or returns null.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaClient
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaClientListener
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import org.json.JSONObject
import java.util.Collections
import java.util.HashMap

class RemoteMediaClientWrapper(private val remoteMediaClient: RemoteMediaClient?) :
    CastMediaClient {

    /**
     * A set backed by HashMap accepts a null listener and stores a repeated listener only once.
     * Null entries are skipped at notify time through the safe call.
     */
    private val castMediaClientListeners = Collections.newSetFromMap(HashMap<CastMediaClientListener?, Boolean>())

    /**
     * Read from the client on each access, so listeners told of an update see it. A null client
     * gives null.
     */
    override val mediaInfo: MediaInfo? get() = remoteMediaClient?.let { MediaInfoWrapper(it.mediaInfo) }

    /**
     * Rebuilt on every access like mediaInfo, so callers see the client's latest status.
     */
    override val mediaStatus: CastMediaStatus? get() = remoteMediaClient?.let { MediaStatusWrapper(it.mediaStatus) }

    init {
        remoteMediaClient?.addListener(createRemoteMediaClientListener())
    }

    override fun addListener(listener: CastMediaClientListener?) {
        castMediaClientListeners.add(listener)
    }

    private fun createRemoteMediaClientListener(): SimpleRemoteMediaClientListener {
        return object : SimpleRemoteMediaClientListener() {
            override fun onMetadataUpdated() {
                notifyListenersMetadataUpdated()
            }

            override fun onStatusUpdated() {
                notifyListenersStatusUpdated()
            }
        }
    }

    override fun load(mediaInfo: MediaInfo, customData: JSONObject, shouldStart: Boolean, position: Long) {
        // If the wrapped framework MediaInfo is null, the return exits load without sending any
        // request.
        remoteMediaClient?.load(
            mediaInfo.mediaInfo ?: return,
            MediaLoadOptions.Builder().run {
                setCustomData(customData)
                setPlayPosition(position)
                setAutoplay(shouldStart)
                build()
            }
        )
    }

    /**
     * Fired by the framework listener registered in init, so app listeners hear about updates only
     * while a client is present.
     */
    private fun notifyListenersMetadataUpdated() {
        castMediaClientListeners.forEach {
            it?.onMetadataUpdated()
        }
    }

    private fun notifyListenersStatusUpdated() {
        castMediaClientListeners.forEach {
            it?.onStatusUpdated()
        }
    }

    override fun removeListener(listener: CastMediaClientListener?) {
        castMediaClientListeners.remove(listener)
    }

    override fun requestStatus() {
        remoteMediaClient?.requestStatus()
    }

}
