/*
 * Homepage screen event with a fixed homepage type and home name.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptItvxHomeScreenEvent: CptScreenEvent(
    type = "homepage",
    name = "home"
)
