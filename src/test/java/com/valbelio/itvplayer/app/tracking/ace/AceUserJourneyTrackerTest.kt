/*
 * Runs AceUserJourneyTracker with a recording AceService and a proxied UserSession whose only
 * answer is a logged-in user id. One AceSessionIdProvider is shared by the tracker and both
 * payload factories. The screen test checks that app.ready goes out once, for the first screen
 * with an ACE name. The journey test checks which errors become ACE events. The unconfined test
 * dispatcher lets sends launched by the tracker finish before the assertions read sent.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInFormSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInGenericErrorEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.services.ace.AceEvent
import com.valbelio.itvplayer.services.ace.AceService
import com.valbelio.itvplayer.services.ace.AceUser
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class AceUserJourneyTrackerTest {

    /**
     * The fake service appends events here in call order.
     */
    private val sent = mutableListOf<AceEvent>()
    /**
     * The tracker and both payload factories share this provider, so an event's sid must equal
     * getSid().
     */
    private val sessionIds = AceSessionIdProvider()

    private fun tracker(scope: CoroutineScope): AceUserJourneyTracker {
        val service = object : AceService {
            override suspend fun sendEvent(event: AceEvent) {
                sent += event
            }
        }
        // Only loggedInUserId is answered, and every other session member reads as null.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSession::class.java)) { _, method, _ ->
            if (method.name == "loggedInUserId") "user-1" else null
        } as UserSession
        return AceUserJourneyTracker(
            service, session, sessionIds, scope, CombinedLogger(),
            AppErrorPayloadFactory(sessionIds), AppCustomRequestsPayloadFactory(sessionIds),
        )
    }

    @Test
    fun `app ready goes once, for the first screen that has an ACE name`() = runTest(UnconfinedTestDispatcher()) {
        val tracker = tracker(this)

        // Who-is-watching in edit mode sends nothing, so app.ready waits for a later screen.
        tracker.sendScreenOpenedEvent(WhoIsWatchingOpenedEvent(isEditMode = true))
        tracker.sendScreenOpenedEvent(HomeScreenOpenedEvent.KidsHomeScreenOpenedEvent)
        // The main home screen after kids home adds nothing, because app.ready has already gone.
        tracker.sendScreenOpenedEvent(HomeScreenOpenedEvent.MainHomeScreenOpenedEvent)

        val ready = sent.single()
        // The kids home screen's ACE name is homekids, and the platform is mobile.
        assertEquals(listOf("app.ready", "homekids", "mobile"), listOf(ready.name, ready.screen, ready.productPlatform))
        assertEquals(AceUser("user-1"), ready.user)
        assertEquals(sessionIds.getSid(), ready.sid)
    }

    @Test
    fun `error journeys become app error or Evrato request error events, others send nothing`() = runTest(UnconfinedTestDispatcher()) {
        val tracker = tracker(this)

        // The test expects this to become app.error with errorId sign-in-error and the message as
        // responseText.
        tracker.sendUserJourneyEvent(SignInGenericErrorEvent(LoginSource.MAIN, "Server unavailable"))
        tracker.sendUserJourneyEvent(EvratoErrorEvent("tx-9", "Timeout", "at x"))
        tracker.sendUserJourneyEvent(SignInFormSubmitEvent(LoginSource.MAIN))

        // Destructuring takes the first two sends in order. The size check rules out a third event
        // from the form submit.
        val (appError, evratoError) = sent
        assertEquals(2, sent.size)
        assertEquals("app.error", appError.name)
        assertEquals(mapOf("errorId" to "sign-in-error", "responseText" to "Server unavailable"), appError.data)
        assertEquals(listOf("evrato.app.request.error", "tx-9"), listOf(evratoError.name, evratoError.tid))
        // The Evrato message and its trace are joined with a space, so Timeout and at x give
        // Timeout at x.
        assertEquals("Timeout at x", evratoError.data?.get("responseText"))
    }
}
