/*
 * Account screen event named kids-profile-pin-create_2, matching the destination used by the
 * create-PIN click.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCreatePinFormOpenedEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-create_2"
)
