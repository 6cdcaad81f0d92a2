package com.valbelio.itvplayer.services.cpt.events

class CptProfileOnboardingNotNowClick : CptElementEvent(
    true,
    aeActionSubType = "element.interact.manual.click.elementClick",
    elementName = "kids_profile_interstitial_do_it_later",
    elementType = "button",
    currentPageName = "homepage"
)
