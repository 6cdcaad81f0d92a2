/*
 * Account screen event named adult-profile-edit-name, the destination of the name-edit click.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEditAdultProfileNameScreenEvent : CptScreenEvent(
    type = "account",
    name = "adult-profile-edit-name"
)
