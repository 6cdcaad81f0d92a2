package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

import com.valbelio.itvplayer.core.model.ad.AdVerificationScript

/** Tracks the viewability of one ad at a time: its session and the events sent to it. */
interface ViewabilityTracker {
    /** Registers the ad's views with the session; set by the screen that shows them. */
    var registerViews: () -> Unit

    fun createSession(adVerificationScripts: List<AdVerificationScript>)
    fun startSession()
    fun finishSession()
    fun sendEvent(viewabilityEvent: ViewabilityEvent)
    fun loadImpression()
}
