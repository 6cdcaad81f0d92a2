package com.valbelio.itvplayer.features.tracking

import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.features.tracking.events.DownloadEvent
import com.valbelio.itvplayer.features.tracking.events.FormEvent
import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent

/**
 * Implemented by CombinedUserJourneyTracker and by each tracker registered with it. Only the two
 * lifecycle hooks have empty default bodies, so every send method must be implemented. In
 * sendCookieFormEvent, wasSavedSuccessfully may be null, and implementations must accept that.
 */
interface UserJourneyTracker {

    /**
     * This is an optional function. You can override this and do stuff when an user journey
     * tracker registers.
     */
    fun onTrackerRegistered() {}

    /**
     * This is an optional function. You can override this and do stuff when an user journey
     * tracker unregisters.
     */
    fun onTrackerUnregistered() {}

    /**
     * Sends screen opened event to all trackers.
     *
     */
    fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent)

    /**
     * Sends user journey event to all trackers.
     *
     */
    fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent)

    /**
     * Sends list load event to all trackers.
     *
     */
    fun sendListLoadEvent(listLoadEvent: ListLoadEvent)

    /**
     * Sends list item click event to all trackers.
     *
     */
    fun sendListItemClickEvent(listItemClickEvent: ListItemClickEvent)


    /**
     * Sends cookie form tracking event to all trackers.
     *
     */
    fun sendCookieFormEvent(cookie: Cookie, wasAccepted: Boolean, wasSavedSuccessfully: Boolean?)

    /**
     * Sends form event to all trackers.
     *
     */
    fun sendFormEvent(formEvent: FormEvent)

    /**
     * Sends download event to all trackers.
     *
     */
    fun sendDownloadEvent(downloadEvent: DownloadEvent)
}
