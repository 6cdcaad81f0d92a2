package com.valbelio.itvplayer.services.cpt.events

/**
 * Sign-in variant; the sign-up show-password click is a separate class with its own ids.
 */
object CptSignInShowPasswordClick : CptElementClickEvent(
	pageName = "sign-in-page-show-password",
	component = "button",
	elementId = "showpassword",
)
