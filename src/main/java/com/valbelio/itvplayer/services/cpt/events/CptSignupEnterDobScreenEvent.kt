package com.valbelio.itvplayer.services.cpt.events

/**
 * Constant screen event for the registration date-of-birth page.
 */
class CptSignupEnterDobScreenEvent : CptScreenEvent(
    pageCategory = "registration",
    pageName = "date-of-birth"
)
