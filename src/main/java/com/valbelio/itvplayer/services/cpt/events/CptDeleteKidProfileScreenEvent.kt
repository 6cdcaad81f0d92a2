/*
 * Account screen event named kids-profile-delete, the destination of the first delete click.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDeleteKidProfileScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-delete"
)
