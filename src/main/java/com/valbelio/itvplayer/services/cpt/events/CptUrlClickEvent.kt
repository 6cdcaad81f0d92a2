/*
 * Reports a list click under "url" carrying a url id, and the name may be left out, in which case
 * it passes as null.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptUrlClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    url_id: String,
    name: String? = null
) : CptListClickEvent(
    id,
    "url",
    feed,
    position,
    position_type,
    name,
    url_id = url_id
)
