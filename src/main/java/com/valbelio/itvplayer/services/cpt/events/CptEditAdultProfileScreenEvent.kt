/*
 * Account screen event named adult-profile-edit, the destination of the adult profile edit click.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEditAdultProfileScreenEvent : CptScreenEvent(
    type = "account",
    name = "adult-profile-edit"
)
