/*
 * Singleton click event for the sign-in page's register-now button, leading to registration.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInRegisterNowClick : CptElementClickEvent(
	name = "sign-in-page-register-now",
	elementType = "button",
	destination = "registration",
)
