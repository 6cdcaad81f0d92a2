package com.valbelio.itvplayer.services.cpt.events

/**
 * Marked as a navigation action, like the subscription upgrade button clicks.
 */
internal class CptThankYouDidNotGetEmailClick : CptElementEvent(
    isNavigationAction = true,
    name = "element.interact.manual.click.elementClick",
    elementName = "registration-did-not-receive-email",
    elementNameType = "button",
    location = "registration"
)
