/*
 * Account screen event for the parental controls PIN barrier.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptParentalControlsPinEntryScreenEvent : CptScreenEvent(
    type = "account",
    name = "parental-controls-barrier"
)
