package com.valbelio.itvplayer.services.cpt.events

/**
 * Postcode next click with fixed name and type on page registration.
 */
class CptSignUpEnterPostcodeNextClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "postcode-next",
    elementType = "button",
    currentPageName = "registration"
)
