/*
 * Account screen event named kids-profile-pin-create_3, the third step in the PIN-creation naming
 * sequence.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCreatePinConfirmationOpenedEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-create_3"
)
