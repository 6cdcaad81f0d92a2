/*
 * Button click on hard_email_verification heading to in-app-browser, spelling out its eventType
 * string itself through CptElementEvent.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptHardEmailVerificationVerifyClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "hard_email_verification",
    elementType = "button",
    destination = "in-app-browser",
)
