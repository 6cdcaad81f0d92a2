/*
 * Defines a button-click event whose first base argument is false, with fixed name and
 * destination.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSignUpEnterNameNextClick: CptElementEvent(
    false,
    eventType = "element.interact.manual.click.elementClick",
    name = "set-up-profile-next",
    elementType = "button",
    destination = "date-of-birth"
)
