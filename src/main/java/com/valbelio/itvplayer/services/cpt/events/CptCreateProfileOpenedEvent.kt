/*
 * Account screen event named kids-profile-create, the same name the kid-profile form events use.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCreateProfileOpenedEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-create"
)
