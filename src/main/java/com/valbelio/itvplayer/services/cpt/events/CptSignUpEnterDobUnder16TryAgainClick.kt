/*
 * Defines a button-click event whose first base argument is false, with fixed name and destination
 * values.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEnterDobUnder16TryAgainClick: CptElementEvent(
    false,
    eventType = "element.interact.manual.click.elementClick",
    name = "try-again-under-16",
    elementType = "button",
    destination = "date-of-birth"
)
