/*
 * Defines a button-click event whose first base argument is false, with fixed name and
 * destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEnterPostcodeNextClick: CptElementEvent(
    false,
    eventType = "element.interact.manual.click.elementClick",
    name = "postcode-next",
    elementType = "button",
    destination = "registration"
)
