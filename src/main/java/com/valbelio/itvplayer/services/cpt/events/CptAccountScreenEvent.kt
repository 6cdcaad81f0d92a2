/*
 * Screen event for the account screen, with a fixed type and name.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptAccountScreenEvent : CptScreenEvent(
    type = "account",
    name = "my-itv-account"
)
