package com.valbelio.itvplayer.services.cpt.events

/**
 * Same page and type as the sign-in click; only elementName differs.
 */
class CptSignUpAlreadyTryAgainClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "try-again",
    elementType = "button",
    currentPageName = "registration"
)
