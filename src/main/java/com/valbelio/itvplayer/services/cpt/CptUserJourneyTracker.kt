/*
 * Sends app tracking events to the CPT backend. Screen-opened events are mapped by
 * ScreenEventMapper, and user-journey events by DownloadEventMapper for downloads or
 * ElementEventMapper for everything else. A null mapping, or a result that is not a download, form
 * or element event, drops the event. Each surviving event becomes a payload via
 * EventPayloadFactory and is posted through a CptApi created once at construction. The call is
 * composed with applyIoToMainOnCompletable, and its completion and errors are both ignored.
 */
package com.valbelio.itvplayer.services.cpt

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.cpt.api.CptApi
import com.valbelio.itvplayer.services.cpt.api.CptApiFactory
import com.valbelio.itvplayer.services.cpt.events.CptDownloadEvent
import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent
import com.valbelio.itvplayer.services.cpt.mappers.DownloadEventMapper
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapper
import com.valbelio.itvplayer.services.cpt.mappers.ScreenEventMapper
import com.valbelio.itvplayer.services.cpt.payload.EventPayload
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory

import io.reactivex.disposables.Disposable

internal class CptUserJourneyTracker(cptApiFactory: CptApiFactory,
                                     private val eventPayloadFactory: EventPayloadFactory,
                                     private val schedulersApplier: SchedulersApplier,
                                     private val screenEventMapper: ScreenEventMapper,
                                     private val elementEventMapper: ElementEventMapper,
                                     private val downloadEventMapper: DownloadEventMapper,
                                     applicationProperties: ApplicationProperties) :
        UserJourneyTracker {

    /**
     * Built once per tracker from the base URL, the CPT_VERSION segment and a trailing slash; for
     * example, a base of X gives X/0.0.3/.
     */
    private val cptApi: CptApi =
        cptApiFactory.createForEndpoint("${applicationProperties.cptServiceBaseUrl}/${CptConstants.CPT_VERSION}/")

    override fun onTrackerRegistered() {
        // Not currently needed but init/other such stuff goes here
        super.onTrackerRegistered()
    }

    override fun onTrackerUnregistered() {
        // Not currently needed but clean up/other such stuff goes here
        super.onTrackerUnregistered()
    }

    /**
     * Sends a screen opened event to the backend.
     */
    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        // When the mapper returns null the method exits, so no payload is built or sent.
        val event = screenEventMapper.map(screenOpenedEvent) ?: return

        // Create payload and send to url
        val payload = eventPayloadFactory.create(event)
        sendPayload(payload)
    }

    /**
     * Sends a user journey event to the backend.
     */
    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        // Null when the mapped event is not one of the three handled CPT event types, and nothing
        // is sent in that case.
        val payload =
            mapPayloadFromEvent(userJourneyEvent = userJourneyEvent) ?: return

        sendPayload(payload)
    }

    /**
     * Each when branch passes the smart-cast event to eventPayloadFactory.create; any other
     * result, including a null from either mapper, yields null.
     */
    private fun mapPayloadFromEvent(userJourneyEvent: UserJourneyEvent): EventPayload? {
        // Map download events with the download mapper, all others with the element mapper
        val event =
            (if (userJourneyEvent is DownloadEvent) downloadEventMapper.map(
                userJourneyEvent)
            else elementEventMapper.map(
                userJourneyEvent))

        // Create payload
        return when (event) {
            is CptDownloadEvent -> eventPayloadFactory.create(event)
            is CptFormEvent -> eventPayloadFactory.create(event)
            is CptElementEvent -> eventPayloadFactory.create(event)
            else -> null
        }
    }

    /**
     * Both callers discard the returned Disposable, and both callbacks do nothing, so a failed
     * send has no effect on the app and an in-flight request is not tied to tracker registration.
     */
    private fun sendPayload(payload: EventPayload): Disposable = cptApi
        .sendEvent(payload)
        .compose(schedulersApplier.applyIoToMainOnCompletable())
        .subscribe(::onSendPayloadComplete, ::onSendPayloadError)

    /**
     * Method used at the end of successful api call
     */
    private fun onSendPayloadComplete() = Unit

    /**
     * Method used at the end of error api call
     */
    private fun onSendPayloadError(throwable: Throwable) = Unit
}
