package com.valbelio.itvplayer.services.cpt.events

/**
 * The main home page (the values of [CptItvxHomeScreenEvent]).
 */
object CptHomeScreenLoadEvent : CptScreenEvent(
    type = "homepage",
    name = "home"
)
