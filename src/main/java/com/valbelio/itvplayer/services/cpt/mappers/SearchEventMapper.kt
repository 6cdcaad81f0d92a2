/*
 * Maps a UserJourneyEvent to a CptSearchEvent, or to null when none applies.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptSearchEvent

import ri.UserJourneyEvent

interface SearchEventMapper {
    fun map(userJourneyEvent: UserJourneyEvent): CptSearchEvent?
}
