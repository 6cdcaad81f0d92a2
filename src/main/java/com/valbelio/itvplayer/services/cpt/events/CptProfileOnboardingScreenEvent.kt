package com.valbelio.itvplayer.services.cpt.events

class CptProfileOnboardingScreenEvent : CptScreenEvent(
    pageCategory = "interstitial",
    pageName = "kids-profile"
)
