/*
 * Account screen event named kids-profile-pin-create_1, the first step in the PIN-creation naming
 * sequence.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCreatePinPromptOpenedEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-create_1"
)
