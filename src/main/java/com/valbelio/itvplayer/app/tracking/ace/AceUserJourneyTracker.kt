/*
 * Turns screen-opened events into a single ACE "app.ready" event and turns user journey events
 * into ACE payloads built by the two payload factories. A screen event first maps to a screen
 * name; events with no name are dropped before the one-shot flag is checked. The first named
 * screen then sets that flag and fires the ready event. Every send runs in a coroutine on
 * appScope, so callers never wait for the network, and a failed send is only logged.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ItvxLiveScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PlayerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProgrammeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.services.ace.AceEvent
import com.valbelio.itvplayer.services.ace.AceService
import com.valbelio.itvplayer.services.ace.AceUser
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The one-shot flag lives on the instance, so singleton scope is what makes "first screen" hold
 * for everyone who injects this tracker.
 */
@Singleton
class AceUserJourneyTracker @Inject constructor(
    private val aceService: AceService,
    private val userSession: UserSession,
    private val sessionIdProvider: AceSessionIdProvider,
    private val appScope: CoroutineScope,
    private val logger: Logger,
    private val errorPayloadFactory: AppErrorPayloadFactory,
    private val customRequestsPayloadFactory: AppCustomRequestsPayloadFactory,
) : UserJourneyTracker {

    /**
     * Goes from false to true at most once and is never reset here, so each instance sends at most
     * one app.ready event.
     */
    private val screenOpenedSent = AtomicBoolean(false)

    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        // A null result means the screen is not tracked, and the elvis return leaves before the
        // flag is touched. For example, an edit-mode Who's Watching screen does not use up the
        // ready event, so a later home screen can still send it.
        val screen = when (screenOpenedEvent) {
            is HomeScreenOpenedEvent.MainHomeScreenOpenedEvent -> SCREEN_HOME
            is ProfilesScreenOpenedEvent.ProfileOnboardingOpenedEvent -> SCREEN_ONBOARDING
            is ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent ->
                if (!screenOpenedEvent.isEditMode) {
                    SCREEN_PROFILE_SELECTION
                } else {
                    // Edit mode is the same screen in another state, so it gets no screen name.
                    null
                }
            is HomeScreenOpenedEvent.KidsHomeScreenOpenedEvent -> SCREEN_HOME_KIDS
            is ProgrammeScreenOpenedEvent.ProgrammeScreenLoadOpenedEvent -> SCREEN_PROGRAMME
            is PlayerScreenOpenedEvent -> SCREEN_VOD
            is ItvxLiveScreenLoadOpenedEvent -> SCREEN_LIVE
            is CategoriesScreenOpenedEvent.CategoryScreenLoadOpenedEvent -> screenOpenedEvent.categoryName
            else -> null
        } ?: return
        // The app.ready event is only sent for the first tracked screen
        if (!screenOpenedSent.compareAndSet(false, true)) {
            // compareAndSet is atomic, so if two screens open at the same moment only one caller
            // gets past this check.
            return
        }
        // The session id and timestamp are read now, on the caller's thread, not when the
        // coroutine later runs. The user is null when no one is logged in.
        val event = AceEvent(
            name = READY_EVENT_NAME,
            sid = sessionIdProvider.getSid(),
            timestamp = System.currentTimeMillis(),
            productPlatform = "mobile",
            screen = screen,
            user = userSession.loggedInUserId()?.let { AceUser(it) },
        )
        // The flag is already set, so a send that throws here is not retried by a later screen.
        // That ready event is lost and only logged.
        appScope.launch {
            try {
                aceService.sendEvent(event)
            } catch (t: Throwable) {
                logger.e(TAG, "Failed to send ACE app.ready event", t)
            }
        }
    }

    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        // The error factory is tried first. The custom-requests factory is used only if it returns
        // null, and the event is dropped if both return null.
        val event = errorPayloadFactory.create(userJourneyEvent)
            ?: customRequestsPayloadFactory.create(userJourneyEvent)
            ?: return
        appScope.launch {
            try {
                logger.d(TAG, "Trying to send app.error event: $event")
                aceService.sendEvent(event)
            } catch (t: Throwable) {
                logger.e(TAG, "Failed to send app.error event", t)
            }
        }
    }

    /**
     * Only passes through to the interface's default behaviour, and so does the unregistered hook
     * below.
     */
    override fun onTrackerRegistered() {
        super.onTrackerRegistered()
    }

    override fun onTrackerUnregistered() {
        super.onTrackerUnregistered()
    }

    companion object {
        private const val TAG = "AceUserJourneyTracker"
        private const val READY_EVENT_NAME = "app.ready"
        private const val SCREEN_ONBOARDING = "onboarding"
        private const val SCREEN_PROFILE_SELECTION = "profileselection"
        private const val SCREEN_HOME = "home"
        private const val SCREEN_HOME_KIDS = "homekids"
        private const val SCREEN_PROGRAMME = "programme"
        private const val SCREEN_VOD = "vod"
        private const val SCREEN_LIVE = "live"
    }
}
