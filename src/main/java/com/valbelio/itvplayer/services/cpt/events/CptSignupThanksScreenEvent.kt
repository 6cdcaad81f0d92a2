/*
 * Defines an internal screen event with fixed type and name, created anew per instance.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptSignupThanksScreenEvent: CptScreenEvent(
    type = "registration",
    name = "thankyou-for-registering"
)
