package com.valbelio.itvplayer.services.cpt.events

/**
 * The search page (the bottom bar's search tab leads there).
 */
object CptSearchScreenEvent : CptScreenEvent(
    type = "search",
    name = "search"
)
