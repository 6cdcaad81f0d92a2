/*
 * Declares three nullable string ids that any implementing event must expose.
 */
package com.valbelio.itvplayer.services.cpt.events

interface CptProductionEvent {
    val episodeId: String?
    val productionId: String?
    val programmeId: String?
}
