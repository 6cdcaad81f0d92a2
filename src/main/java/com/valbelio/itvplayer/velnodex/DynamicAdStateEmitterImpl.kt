/*
 * Turns Velnodex session callbacks into a DynamicAdState flow and a current-advert snapshot.
 * initialise registers this object with the session emitter. When a session reports it is
 * initialised, this object adds itself as that session's analytic observer. From then on, advert
 * and break callbacks update the flow and currentAdvert, while the other analytic callbacks only
 * log. dynamicAdState starts at Empty and holds only the latest state.
 */
package com.valbelio.itvplayer.velnodex

import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.core.domain.features.playlistplayer.CurrentAd
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdState
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.velnodex.admanagement.AdBreak
import com.velnodex.admanagement.Advert
import com.velnodex.admanagement.AnalyticEventObserver
import com.velnodex.admanagement.Session
import com.velnodex.admanagement.TrackingErrors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Listen to advert breaks details from Velnodex SDK.
 */
class DynamicAdStateEmitterImpl(
    private val sessionEmitter: VelnodexSessionEmitter
) : DynamicAdStateEmitter, VelnodexSessionEmitter.VelnodexSessionListener, AnalyticEventObserver {

    /**
     * Set by onAdvertStart and cleared by onAdvertEnd; currentAd is built from it on each read.
     */
    @VisibleForTesting
    var currentAdvert: Advert? = null

    private val mutableAdState = MutableStateFlow<DynamicAdState>(DynamicAdState.Empty)
    private val adState = mutableAdState

    /**
     * This is rebuilt on each read and is null when no advert is playing. The index is always 0.
     */
    override val currentAd
        get() = currentAdvert?.let {
            CurrentAd(
                currentAdIndex = 0,
                playingAd = AdItem(
                    id = it.identifier,
                    type = AdType.ADVERT,
                    mediaUrl = null,
                    captionsUrl = null,
                    clickThrough = if (it.linearCreative.clickThroughUrl.isNotEmpty()) {
                        // Created only when the click-through URL is non-empty; otherwise
                        // clickThrough is null.
                        AdClickThrough(
                            url = it.linearCreative.clickThroughUrl,
                            displayText = null,
                            onClickThrough = { it.onClickthrough() }
                        )
                    } else {
                        null
                    },
                    events = emptyList(),
                    adErrors = emptyList(),
                    impressions = emptyList(),
                    isSkipAd = false,
                    duration = 0L,
                    adVerificationScripts = emptyList(),
                    skipOffset = null
                ),
                type = "advert",
                isSkipAd = false
            )
        }

    override fun initialise() {
        sessionEmitter.registerListener(this)
    }

    override fun onAdvertBreakEnd(session: Session) {
        mutableAdState.value = DynamicAdState.AdBreakEnd
    }

    override fun onAdvertBreakStart(adBreak: AdBreak?, session: Session) {
        // A null break sends no state, so the flow keeps its previous value.
        adBreak?.let {
            mutableAdState.value = DynamicAdState.AdBreakStart
        }
    }

    override fun onAdvertEnd(session: Session) {
        // Cleared before AdEnd is emitted, so a collector reading currentAd on AdEnd gets null.
        currentAdvert = null
        mutableAdState.value = DynamicAdState.AdEnd
    }

    override fun onAdvertStart(advert: Advert, session: Session) {
        // Stored before AdStart is emitted, so a collector reacting to AdStart can already read
        // currentAd.
        currentAdvert = advert
        mutableAdState.value = DynamicAdState.AdStart
    }

    override fun onAnalyticUpdate(session: Session) {
        DebugLog.d(TAG, "onAnalyticUpdate")
    }

    override fun onEarlyReturn(adBreak: AdBreak, session: Session) {
        DebugLog.d(TAG, "onEarlyReturn")
    }

    override fun onSessionError(error: AnalyticEventObserver.SessionError?, session: Session) {
        DebugLog.d(TAG, "onSessionError")
    }

    override fun onSessionInitialised(session: Session) {
        // Attaching the observer to each new session is what routes the advert and break callbacks
        // to this object.
        session.addAnalyticObserver(this)
    }

    override fun onSessionShutdown() {
        // no op
    }

    override fun onTrackingError(error: TrackingErrors.Error, session: Session) {
        DebugLog.d(TAG, "onTrackingError $error")
    }

    override fun onTrackingEvent(type: String, session: Session) {
        DebugLog.d(TAG, "onTrackingEvent")
    }

    /**
     * Exposes the mutable flow typed as StateFlow, so callers can only read it. Setting the same
     * state twice in a row emits only once.
     */
    override val dynamicAdState: StateFlow<DynamicAdState> = adState

    companion object {
        private const val TAG = "DynamicAdBreakCoordinatorImpl"
    }
}
