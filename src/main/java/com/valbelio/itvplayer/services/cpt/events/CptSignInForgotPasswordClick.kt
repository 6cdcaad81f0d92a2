/*
 * Singleton click event for the sign-in page's forgot-password button.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptSignInForgotPasswordClick : CptElementClickEvent(
	name = "sign-in-page-forgot-password",
	elementType = "button",
	destination = "forgot-password",
)
