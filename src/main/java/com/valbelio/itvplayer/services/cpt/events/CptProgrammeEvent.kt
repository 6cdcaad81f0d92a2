/*
 * Requires implementers to expose a non-null programme id and a nullable title.
 */
package com.valbelio.itvplayer.services.cpt.events

interface CptProgrammeEvent {
    val programmeId: String
    val programmeTitle: String?
}
