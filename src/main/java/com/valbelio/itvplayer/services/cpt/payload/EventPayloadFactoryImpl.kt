/*
 * Assembles each CPT payload from section factories. Every create overload calls the client id
 * provider and the platform and personalisation factories afresh, then adds its own sections. Any
 * section an overload does not name keeps EventPayload's default. Nothing is cached between calls,
 * so each payload reflects the providers' state at the moment it is built.
 */
package com.valbelio.itvplayer.services.cpt.payload

import com.valbelio.itvplayer.core.domain.session.ClientIdProvider
import com.valbelio.itvplayer.services.cpt.events.CptDownloadEvent
import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent
import com.valbelio.itvplayer.services.cpt.events.CptProductionEvent
import com.valbelio.itvplayer.services.cpt.events.CptProgrammeEvent
import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent
import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayload
import com.valbelio.itvplayer.services.cpt.payload.element.ElementPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.form.FormPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.personalisation.PersonalisationPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.platform.PlatformPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.production.ProductionPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.programme.ProgrammePayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.screen.ScreenPayloadFactory
import com.valbelio.itvplayer.services.cpt.payload.user.UserPayloadFactory

/**
 * Every payload carries the client id, the platform and the personalisation section when it is due; screens and
 * downloads carry the user, element and form events only when they require one. The production and programme sections
 * come from events that name them.
 */
class EventPayloadFactoryImpl(
    private val clientIdProvider: ClientIdProvider,
    private val screenPayloadFactory: ScreenPayloadFactory,
    private val platformPayloadFactory: PlatformPayloadFactory,
    private val userPayloadFactory: UserPayloadFactory,
    private val productionPayloadFactory: ProductionPayloadFactory,
    private val elementPayloadFactory: ElementPayloadFactory,
    private val personalisationPayloadFactory: PersonalisationPayloadFactory,
    private val programmePayloadFactory: ProgrammePayloadFactory,
    private val formPayloadFactory: FormPayloadFactory,
) : EventPayloadFactory {

    /**
     * Screen payloads take the fixed screen load type and always build the user section. For
     * CptHomeScreenLoadEvent, which is not a CptProductionEvent and sets no element, production
     * and element both come out null.
     */
    override fun create(cptScreenEvent: CptScreenEvent): EventPayload = EventPayload(
        cid = clientIdProvider.getClientId(),
        event = EVENT_TYPE_SCREEN_LOAD,
        screen = screenPayloadFactory.create(cptScreenEvent),
        platform = platformPayloadFactory.create(),
        user = userPayloadFactory.create(),
        production = if ((cptScreenEvent as? CptProductionEvent)?.productionId != null) {
            // This check is what ProductionPayloadFactoryImpl's cast relies on; an event whose
            // productionId is null gets no production section even if its episode or programme id
            // is set.
            productionPayloadFactory.create(cptScreenEvent)
        } else null,
        element = cptScreenEvent.element,
        personalisation = personalisationPayloadFactory.createIfNecessary(),
    )

    /**
     * Element payloads take their event type from the event itself. A CptGlobalPlayBarBodyClick
     * gets a production section only when its item has a production id. A CptMyListButtonClick,
     * being a CptProgrammeEvent, gets a programme section with its id and title.
     */
    override fun create(cptElementEvent: CptElementEvent): EventPayload = EventPayload(
        cid = clientIdProvider.getClientId(),
        event = cptElementEvent.eventType,
        platform = platformPayloadFactory.create(),
        user = if (cptElementEvent.requiresUser) userPayloadFactory.create() else null,
        production = if ((cptElementEvent as? CptProductionEvent)?.productionId != null) {
            productionPayloadFactory.create(cptElementEvent)
        } else null,
        programme = if (cptElementEvent is CptProgrammeEvent) programmePayloadFactory.create(cptElementEvent) else null,
        element = elementPayloadFactory.create(cptElementEvent),
        personalisation = personalisationPayloadFactory.createIfNecessary(),
    )

    /**
     * Form payloads carry only the user, when required, and the form section; no production,
     * programme or element is added.
     */
    override fun create(cptFormEvent: CptFormEvent): EventPayload = EventPayload(
        cid = clientIdProvider.getClientId(),
        event = cptFormEvent.eventType,
        platform = platformPayloadFactory.create(),
        user = if (cptFormEvent.requiresUser) userPayloadFactory.create() else null,
        form = formPayloadFactory.create(cptFormEvent),
        personalisation = personalisationPayloadFactory.createIfNecessary(),
    )

    /**
     * Download payloads always build the user section. Their element is made here from the event's
     * name alone, with type and destination null, without going through ElementPayloadFactory.
     */
    override fun create(cptDownloadEvent: CptDownloadEvent): EventPayload = EventPayload(
        cid = clientIdProvider.getClientId(),
        event = cptDownloadEvent.eventType,
        platform = platformPayloadFactory.create(),
        user = userPayloadFactory.create(),
        element = ElementPayload(name = cptDownloadEvent.name, type = null, destination = null),
        personalisation = personalisationPayloadFactory.createIfNecessary(),
    )

    /**
     * Only screen payloads use this constant; the other overloads take eventType from their event.
     */
    private companion object {
        // A screen shown to the user, in the form of the element and list load event types.
        const val EVENT_TYPE_SCREEN_LOAD = "screen.load.auto.dataLayer.load"
    }
}
