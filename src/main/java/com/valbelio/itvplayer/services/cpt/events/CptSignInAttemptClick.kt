package com.valbelio.itvplayer.services.cpt.events

/**
 * Declared as an object, so one shared instance carries these fixed click fields.
 */
object CptSignInAttemptClick : CptElementClickEvent(
	pageName = "sign-in-page-signin",
	component = "button",
	elementId = "signin",
)
