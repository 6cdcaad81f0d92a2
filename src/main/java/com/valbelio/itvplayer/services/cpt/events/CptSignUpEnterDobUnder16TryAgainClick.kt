package com.valbelio.itvplayer.services.cpt.events

/**
 * The elementName try-again-under-16 separates it from the registration try-again click.
 */
class CptSignUpEnterDobUnder16TryAgainClick: CptElementEvent(
    false,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "try-again-under-16",
    elementType = "button",
    currentPageName = "date-of-birth"
)
