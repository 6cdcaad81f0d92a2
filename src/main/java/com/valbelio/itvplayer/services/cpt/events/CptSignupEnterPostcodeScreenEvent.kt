/*
 * Defines a screen event with fixed type and name, created anew per instance.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignupEnterPostcodeScreenEvent : CptScreenEvent(
    type = "registration",
    name = "postcode-entry"
)
