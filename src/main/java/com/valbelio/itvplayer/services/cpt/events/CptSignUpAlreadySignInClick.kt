package com.valbelio.itvplayer.services.cpt.events

/**
 * Passes false as the first argument, as every sign-up click in this package does.
 */
class CptSignUpAlreadySignInClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "sign-in",
    elementType = "button",
    currentPageName = "registration"
)
