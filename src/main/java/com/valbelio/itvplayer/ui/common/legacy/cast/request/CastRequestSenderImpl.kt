/*
 * Sends playback requests to the current cast session and passes subtitle, audio-description and
 * volume changes to it. A call to cast records the request, builds the media info through
 * MediaInfoUtils and the custom data through CastCustomDataCreator, loads both on the session's
 * media client at the request's start position, and then tells every registered listener which
 * subtitle and audio-description variants exist. The listener set lives in the companion object,
 * so all instances share it.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo
import com.valbelio.itvplayer.ui.common.legacy.cast.session.CastSession
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class CastRequestSenderImpl(
  private val googlePlayAvailabilityWrapper: GooglePlayAvailabilityWrapper,
  private val castContext: CastContext,
  private val mediaInfoUtils: MediaInfoUtils,
  private val castCustomDataCreator: CastCustomDataCreator
) : CastRequestSender {

    /**
     * Set before loading, so it returns the request even when the load is skipped because there is
     * no session or Play Services are unavailable.
     */
    private var _lastPlaybackRequest: PlaybackRequest? = null

    companion object {
        /**
         * Shared by all instances; this plain set is only the starting value and is swapped for a
         * concurrent set when any instance is constructed.
         */
        private var castRequestSenderListeners = mutableSetOf<CastRequestSenderListener>()
    }

    /**
     * Replaces the shared listener set with a fresh thread-safe one, dropping any
     * listeners registered before this instance was created.
     */
    init {
        initializeCastListenerSet()
    }

    override fun addListener(castRequestSenderListener: CastRequestSenderListener) {
        castRequestSenderListeners.add(castRequestSenderListener)
    }

    /**
     * Listeners are notified whether or not the load ran, so they can't take this callback as
     * proof that media reached the device.
     */
    override fun cast(request: PlaybackRequest) {
        _lastPlaybackRequest = request

        loadMediaToCast(request)

        notifyListeners(
            request.playableItem.hasCastSubtitlesVariantAvailable(),
            request.playableItem.hasAudioDescriptionVariantAvailable()
        )
    }

    private fun createCustomData(request: PlaybackRequest): JSONObject {
        return castCustomDataCreator.create(request)
    }

    /**
     * This and the three toggles below do nothing when there is no current cast session.
     */
    override fun disableAudioDescription() {
        fetchCurrentSession()?.disableAudioDescription()
    }

    override fun disableSubtitles() {
        fetchCurrentSession()?.disableSubtitles()
    }

    override fun enableAudioDescription() {
        fetchCurrentSession()?.enableAudioDescription()
    }

    override fun enableSubtitles() {
        fetchCurrentSession()?.enableSubtitles()
    }

    private fun fetchCurrentSession(): CastSession? {
        return castContext.getCurrentCastSession()
    }

    override fun getLastPlaybackRequest(): PlaybackRequest? {
        return _lastPlaybackRequest
    }

    /**
     * Null both when there is no session and when the session reports no volume.
     */
    override fun getVolume(): Int? {
        return castContext.getCurrentCastSession()?.volume
    }

    private fun initializeCastListenerSet() {
        // A set backed by ConcurrentHashMap iterates without ConcurrentModificationException, so a
        // listener may add or remove listeners while notifyListeners is looping.
        castRequestSenderListeners= Collections.newSetFromMap(ConcurrentHashMap())
    }

    private fun isPlayServicesUnavailable(): Boolean {
        return !googlePlayAvailabilityWrapper.isPlayServiceAvailable()
    }

    private fun loadMedia(mediaInfo : MediaInfo, customData : JSONObject, position: Long) {
        // Returns without a sound when Play Services are unavailable; a missing session or media
        // client also skips the load.
        if(isPlayServicesUnavailable()) return
        fetchCurrentSession()?.mediaClient?.load(
            mediaInfo,
            customData,
            true,
            position)
    }

    private fun loadMediaToCast(playbackRequest: PlaybackRequest) {
        loadMedia(
            mediaInfoUtils.createMediaInfo(playbackRequest),
            createCustomData(playbackRequest),
            playbackRequest.startPositionInMs)
    }

    private fun notifyListeners(
        areSubtitlesAvailable: Boolean,
        isAudioDescriptionAvailable: Boolean
    ) {
        castRequestSenderListeners.forEach {
            it.onRequestIssued(areSubtitlesAvailable, isAudioDescriptionAvailable)
        }
    }

    override fun removeListener(castRequestSenderListener: CastRequestSenderListener) {
        castRequestSenderListeners.remove(castRequestSenderListener)
    }

    override fun setVolume(volume: Int?) {
        // A null volume throws IllegalStateException before the session is looked up, so it fails
        // even when nothing is casting.
        checkNotNull(volume) {"Error setting volume. Cannot set volume to null"}
        fetchCurrentSession()?.volume = volume
    }
}
