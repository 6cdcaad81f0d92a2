/*
 * Defines a button-click event whose first base argument is false, with fixed name and
 * destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpAlreadyTryAgainClick: CptElementEvent(
    false,
    eventType = "element.interact.manual.click.elementClick",
    name = "try-again",
    elementType = "button",
    destination = "registration"
)
