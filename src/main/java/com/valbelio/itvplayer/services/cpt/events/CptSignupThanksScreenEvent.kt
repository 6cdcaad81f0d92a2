package com.valbelio.itvplayer.services.cpt.events

/**
 * Internal, so it is visible only inside this module.
 */
internal class CptSignupThanksScreenEvent: CptScreenEvent(
    pageCategory = "registration",
    pageName = "thankyou-for-registering"
)
