package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; appCreated keeps its base default, unlike the kids-profile forms.
 */
object CptAcceptAllCookiesFormSubmitEvent : CptFormEvent(
    elementName = "accept-all-cookies",
    formName = "accept-all-cookies",
    screenName = "androidhub.account.cookie-preference",
    formEvent = "formSubmit"
)
