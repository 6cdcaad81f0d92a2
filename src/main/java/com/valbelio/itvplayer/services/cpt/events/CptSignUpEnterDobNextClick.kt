/*
 * Defines a button-click event whose first base argument is false, with fixed name and
 * destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEnterDobNextClick: CptElementEvent(
    false,
    eventType = "element.interact.manual.click.elementClick",
    name = "date-of-birth-next",
    elementType = "button",
    destination = "postcode-entry"
)
