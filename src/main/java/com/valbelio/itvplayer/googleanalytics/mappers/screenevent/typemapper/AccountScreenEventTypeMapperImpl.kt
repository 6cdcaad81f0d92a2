/*
 * Turns each account screen-opened event into a fixed GA screen event through an exhaustive when,
 * so the result depends only on which subtype arrives.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.AccountScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaAccountScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent

internal class AccountScreenEventTypeMapperImpl : AccountScreenEventTypeMapper {
    /**
     * Both branches return GA values without reading any field of the event. The when has no else,
     * so a new AccountScreenEvent subtype will not compile until a branch is added here.
     */
    override fun map(event: AccountScreenEvent): GaScreenEvent =
        when (event) {
            is AccountScreenEvent.AccountScreenOpenedEvent -> GaAccountScreenEvent.GaAccountScreenOpenedEvent
            is AccountScreenEvent.DeleteAccountScreenOpenedEvent -> GaAccountScreenEvent.GaDeleteAccountScreenOpenedEvent
        }
}
