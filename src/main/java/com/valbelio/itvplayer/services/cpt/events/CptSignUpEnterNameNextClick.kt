package com.valbelio.itvplayer.services.cpt.events

/**
 * Takes no parameters; every value is fixed in the constructor call.
 */
class CptSignUpEnterNameNextClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "set-up-profile-next",
    elementType = "button",
    currentPageName = "date-of-birth"
)
