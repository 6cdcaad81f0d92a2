package com.valbelio.itvplayer.services.cpt.events

/**
 * Element id "registration" matches the page name of the sign-up enter-email screen event.
 */
object CptSignInRegisterNowClick : CptElementClickEvent(
	pageName = "sign-in-page-register-now",
	component = "button",
	elementId = "registration",
)
