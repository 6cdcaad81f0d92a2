/*
 * Manual click event with requiresUser set, for button registration-did-not-receive-email,
 * destination registration; a new instance per construction.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptThankYouDidNotGetEmailClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "registration-did-not-receive-email",
    elementType = "button",
    destination = "registration"
)
