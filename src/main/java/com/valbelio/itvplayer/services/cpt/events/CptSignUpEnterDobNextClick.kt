package com.valbelio.itvplayer.services.cpt.events

/**
 * The first argument is false, in line with the other sign-up clicks.
 */
class CptSignUpEnterDobNextClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "date-of-birth-next",
    elementType = "button",
    currentPageName = "postcode-entry"
)
