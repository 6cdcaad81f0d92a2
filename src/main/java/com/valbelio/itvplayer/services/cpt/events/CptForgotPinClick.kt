/*
 * Internal click on a button named kids_profile_forgot_pin with destination enter_password; each
 * construction makes a new instance.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptForgotPinClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_forgot_pin",
    elementType = "button",
    destination = "enter_password",
)
