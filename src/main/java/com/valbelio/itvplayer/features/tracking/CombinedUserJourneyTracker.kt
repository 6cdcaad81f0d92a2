/*
 * Fans every tracking call out to a set of registered trackers, so callers talk to one tracker
 * while several receive each event. Registration and removal go through a set, which ignores
 * duplicates and fires each tracker's lifecycle callback only when membership actually changes.
 * Each send method forwards its arguments unchanged to every tracker present at the time of the
 * call.
 */
package com.valbelio.itvplayer.features.tracking

import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.features.tracking.events.DownloadEvent
import com.valbelio.itvplayer.features.tracking.events.FormEvent
import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent

internal class CombinedUserJourneyTracker : UserJourneyTracker, UserTrackerRegistrar {

    /**
     * mutableSetOf gives a LinkedHashSet, so events reach trackers in the order they were
     * registered.
     */
    private val registeredUserJourneyTrackers = mutableSetOf<UserJourneyTracker>()

    override fun register(vararg userJourneyTrackers: UserJourneyTracker) {
        userJourneyTrackers.forEach { userJourneyTracker ->
            val wasAdded = registeredUserJourneyTrackers.add(userJourneyTracker)
            // Only a newly added tracker gets onTrackerRegistered; registering the same tracker
            // twice calls it once.
            if (wasAdded) {
                userJourneyTracker.onTrackerRegistered()
            }
        }
    }

    override fun sendCookieFormEvent(
        cookie: Cookie,
        wasAccepted: Boolean,
        wasSavedSuccessfully: Boolean?
    ) {
        forEachRegisteredTracker { tracker ->
            tracker.sendCookieFormEvent(cookie, wasAccepted, wasSavedSuccessfully)
        }
    }

    override fun sendDownloadEvent(downloadEvent: DownloadEvent) {
        forEachRegisteredTracker { tracker ->
            tracker.sendDownloadEvent(downloadEvent)
        }
    }

    override fun sendFormEvent(formEvent: FormEvent) {
        forEachRegisteredTracker { tracker ->
            tracker.sendFormEvent(formEvent)
        }
    }

    override fun sendListItemClickEvent(listItemClickEvent: ListItemClickEvent) {
        forEachRegisteredTracker { tracker ->
            tracker.sendListItemClickEvent(listItemClickEvent)
        }
    }

    override fun sendListLoadEvent(listLoadEvent: ListLoadEvent) {
        forEachRegisteredTracker { tracker ->
            tracker.sendListLoadEvent(listLoadEvent)
        }
    }

    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        forEachRegisteredTracker { tracker ->
            tracker.sendScreenOpenedEvent(screenOpenedEvent)
        }
    }

    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        forEachRegisteredTracker { tracker ->
            tracker.sendUserJourneyEvent(userJourneyEvent)
        }
    }

    override fun unregister(vararg userJourneyTrackers: UserJourneyTracker) {
        userJourneyTrackers.forEach { userJourneyTracker ->
            val wasRemoved = registeredUserJourneyTrackers.remove(userJourneyTracker)
            // Unregistering a tracker that is not in the set skips onTrackerUnregistered.
            if (wasRemoved) {
                userJourneyTracker.onTrackerUnregistered()
            }
        }
    }

    /**
     * The combined tracker has no setup or teardown of its own.
     */
    override fun onTrackerRegistered() {}

    override fun onTrackerUnregistered() {}

    /**
     * Inline, so each send method's lambda is expanded in place rather than allocated.
     */
    private inline fun forEachRegisteredTracker(
        executeTrackerAction: (userJourneyTracker: UserJourneyTracker) -> Unit
    ) {
        registeredUserJourneyTrackers.forEach { userJourneyTracker ->
            executeTrackerAction(userJourneyTracker)
        }
    }
}
