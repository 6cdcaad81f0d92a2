package com.valbelio.itvplayer.services.cpt.events

/**
 * Back button on the registration page; the first argument is false.
 */
class CptSignUpBackClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "back",
    elementType = "button",
    currentPageName = "registration"
)
