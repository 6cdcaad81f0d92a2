/*
 * Builds production-view screen names in the form title.episodeId.
 */
package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.services.cpt.payload.encodeIds
import com.valbelio.itvplayer.services.cpt.payload.encodeProgrammeName

/**
 * The programme title and episode id each go through their payload encoder before the dot joins
 * them.
 */
internal fun encode(production: Production): String =
    encodeProgrammeName(production.programme.title) + "." + encodeIds(production.episodeId)

/**
 * These params values are joined as they are, without the encoders used above.
 */
internal fun encode(params: Map<String, String?>): String =
    params["programmeTitle"] + "." + params["episodeId"]
